package com.cytezo.ui.theme

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Immutable

/**
 * Represents the various colours used by Rm components.
 *
 * This data class is used to define the colour scheme for different aspects of the Rm UI,
 * including navigation bar items, surface, progress indicators, and others.
 * It has been currently scoped to only include colours for the application theme
 * that are not already accounted for in [ColorScheme].
 *
 * @property navBarItem The colours for the items in the bottom navigation bar.
 * @property surfaces The colours for cards across the app
 * @property progressBar The colours for the progress bar across the app
 * @property bottomSheet The colours for bottom sheets.
 * @property accents The colours for the highlighted components e.g. selected filter.
 * @property system The colours for the system components e.g. status bar.
 * @property stroke The colours for the strokes e.g. dividers.
 */
@Immutable
data class RmComponentColours(
    val navBarItem: NavigationBarItemColors,
    val surfaces: RmSurfaces,
    val progressBar: RmProgress,
    val bottomSheet: RmBottomSheet,
    val accents: RmAccents,
    val system: RmSystem,
    val stroke: RmStroke,
)
