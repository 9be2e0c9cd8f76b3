package com.cytezo.ui.screen

import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Configuration for the top bar displayed in [RmScreen].
 *
 * There are two modes:
 *
 * - [Default]: Enables the standard adaptive toolbar for [RmScreenWithToolbar].
 * - [None]: No toolbar is rendered, and [RmScreen] uses the full screen.
 */
sealed interface RmScreenTopBarConfiguration {
    /**
     * Default top bar configuration used by [RmScreenWithToolbar].
     *
     * @param title Title that starts as the left-aligned top-bar title and adapts
     * to the large title below the height where [navigation] would otherwise be clipped.
     * @param navigation Leading navigation action to render in the top bar.
     */
    data class Default(
        val title: String,
        val navigation: TopAppBarNavigation,
    ) : RmScreenTopBarConfiguration

    /** Screen without a top bar. */
    data object None : RmScreenTopBarConfiguration
}
