package com.cytezo.ui_compose.theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object KansoTheme {
    /**
     * typography and componentColours read lateinit locals that the KansoTheme composable assigns,
     * so reading them before that composable runs throws.
     */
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

    /**
     * A tall-enough phone is never small, and a tablet is never small even when its height is
     * under 667 dp.
     */
    val isSmallDevice: Boolean
        @Composable @ReadOnlyComposable get() = LocalConfiguration.current.screenHeightDp < 667 && !isTablet

    val isTablet: Boolean
        @Composable @ReadOnlyComposable get() = LocalConfiguration.current.screenWidthDp >= 500
}
