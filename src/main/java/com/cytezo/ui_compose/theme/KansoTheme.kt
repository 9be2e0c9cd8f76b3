/*
 * Builds the app's Compose theme. The KansoTheme composable picks phone or tablet values from
 * screen width, fills the typography and component-colour locals, provides all five theme locals
 * and wraps the content in MaterialTheme. The KansoTheme object then reads those locals and the
 * current Configuration from inside that content. Its typography and componentColours getters need
 * the composable to have run first, because their locals are lateinit.
 */
package com.cytezo.ui_compose.theme

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.android.kanso.compose.KansoTabletTypography
import com.cytezo.android.kanso.compose.KansoTypography

object KansoTheme {
    val colours: KansoLightColours
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: KansoExtendedTypography
        @Composable @ReadOnlyComposable get() = localTypography.current

    val shapes: KansoShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val componentColours: KansoComponentColours
        @Composable @ReadOnlyComposable get() = localComponentColours.current

    val dimensions: KansoDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current

    val screenHeightDp: Dp
        @Composable @ReadOnlyComposable get() = LocalConfiguration.current.screenHeightDp.dp

    val isLandscape: Boolean
        @Composable @ReadOnlyComposable get() = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    val isSmallDevice: Boolean
        /**
         * True when the height is below 667 dp, unless the device counts as a tablet. For example,
         * 360x640 is small, while 600x640 is not because a width of 600 reaches the tablet
         * threshold.
         */
        @Composable @ReadOnlyComposable get() = LocalConfiguration.current.screenHeightDp < MIN_SCREEN_HEIGHT_IMAGE_THRESHOLD && !isTablet

    /**
     * A width of exactly 500 dp already counts as a tablet.
     */
    val isTablet: Boolean
        @Composable @ReadOnlyComposable get() = LocalConfiguration.current.screenWidthDp >= TABLET_SCREEN_WIDTH_DP
}

private const val MIN_SCREEN_HEIGHT_IMAGE_THRESHOLD = 667
private const val TABLET_SCREEN_WIDTH_DP = 500

internal val LocalColors = staticCompositionLocalOf { KansoLightColours() }

internal val LocalShapes = staticCompositionLocalOf { KansoShapes() }

internal val LocalDimensions = staticCompositionLocalOf { KansoDimensions() }

/**
 * Assigned on each KansoTheme composition to a new local whose default holds the chosen values.
 * Reading it before that throws UninitializedPropertyAccessException.
 */
internal lateinit var localTypography: ProvidableCompositionLocal<KansoExtendedTypography>

internal lateinit var localComponentColours: ProvidableCompositionLocal<KansoComponentColours>

@Composable
fun KansoTheme(content: @Composable () -> Unit) {
    val isTablet = LocalConfiguration.current.screenWidthDp >= TABLET_SCREEN_WIDTH_DP

    // These are built here so that the default lambda below only captures finished values.
    val kansoSwitchColours = kansoSwitchColours()
    val textFieldColours = kansoTextFieldColours()
    val kansoDropdownColours = kansoDropdownColours()
    val kansoCheckboxColours = kansoCheckboxColours()
    val kansoFilterChipColours = kansoFilterChipColours()
    val kansoRadioButtonColours = kansoRadioButtonColours()
    val selectableChipColours = selectableChipColours()

    localTypography =
        compositionLocalOf { if (isTablet) KansoExtendedTypography.Tablet else KansoExtendedTypography.Phone }
    localComponentColours = compositionLocalOf {
        KansoComponentColours(
            kansoSwitchColours,
            textFieldColours,
            kansoDropdownColours,
            kansoCheckboxColours,
            kansoFilterChipColours,
            selectableChipColours,
            kansoRadioButtonColours,
        )
    }

    val fonts = if (isTablet) KansoTabletTypography else KansoTypography

    // Each getter reads the current value. For the newly created typography and component-colour
    // locals, that value is their default, so this fixes those values for the whole content tree.
    // For the static locals, any value from an outer provider is passed through unchanged.
    CompositionLocalProvider(
        LocalDimensions provides KansoTheme.dimensions,
        localTypography provides KansoTheme.typography,
        LocalColors provides KansoTheme.colours,
        LocalShapes provides KansoTheme.shapes,
        localComponentColours provides KansoTheme.componentColours,
    ) {
        // Material components get the same phone or tablet choice through fonts, with LightColours
        // as their palette.
        MaterialTheme(
            colors = LightColours,
            typography = fonts,
            content = content,
        )
    }
}
