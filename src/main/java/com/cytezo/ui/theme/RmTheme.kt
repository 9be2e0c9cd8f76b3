/*
 * Builds the app theme and gives typed read access to it. The RmTheme composable settles dark mode
 * from the app's night-mode setting or the system. It then chooses the colour scheme and phone or
 * tablet typography, and publishes dimensions, elevation, shapes, typography, component colours,
 * the dark flag and ripple settings as composition locals around its content. The RmTheme object
 * reads those locals back and adds size and orientation checks from the current configuration. The
 * typography and component-colour locals are assigned only while the composable runs, so their
 * getters work only after that.
 */
package com.cytezo.ui.theme

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Screen height in dp below which a non-tablet counts as small in isSmallDevice.
 */
private const val MIN_SCREEN_HEIGHT_IMAGE_THRESHOLD = 667
private const val TABLET_SCREEN_WIDTH_DP = 500

internal val LocalDimensions = staticCompositionLocalOf { RmDimensions() }
internal val LocalElevation = staticCompositionLocalOf { RmElevation() }
internal val LocalShapes = staticCompositionLocalOf { RmShapes() }
/**
 * Reading this before the RmTheme composable has run throws UninitializedPropertyAccessException,
 * and so does the typography getter that reads it.
 */
internal lateinit var localTypography: ProvidableCompositionLocal<RmExtendedTypography>
internal lateinit var localComponentColours: ProvidableCompositionLocal<RmComponentColours>
/**
 * Stays false for any content composed outside RmTheme.
 */
val LocalDarkMode = staticCompositionLocalOf { false }

object RmTheme {
    val componentColours: RmComponentColours
        @Composable
        get() = localComponentColours.current
    val dimensions: RmDimensions
        @Composable
        get() = LocalDimensions.current
    val elevation: RmElevation
        @Composable
        get() = LocalElevation.current
    val screenHeightDp
        @Composable
        get() = LocalConfiguration.current.screenHeightDp.dp
    val shapes: RmShapes
        @Composable
        get() = LocalShapes.current
    val typography: RmExtendedTypography
        @Composable
        get() = localTypography.current
    val isAppCurrentlyInDarkMode: Boolean
        @Composable
        get() = LocalDarkMode.current
    val isLandscape: Boolean
        @Composable
        get() = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isSmallDevice: Boolean
        /**
         * A tablet is never small. A 400x640 dp phone gives true, while a 600x640 dp screen is a
         * tablet and gives false.
         */
        @Composable
        get() = if (LocalConfiguration.current.screenHeightDp < MIN_SCREEN_HEIGHT_IMAGE_THRESHOLD) !isTablet else false
    val isTablet: Boolean
        @Composable
        get() = LocalConfiguration.current.screenWidthDp >= TABLET_SCREEN_WIDTH_DP

    /**
     * The call forms of isLandscape, isSmallDevice and isTablet, for callers that read them as
     * functions; each gives the same value as its property.
     */
    @Composable
    @JvmName("isLandscapeNow")
    fun isLandscape(): Boolean = isLandscape

    @Composable
    @JvmName("isSmallDeviceNow")
    fun isSmallDevice(): Boolean = isSmallDevice

    @Composable
    @JvmName("isTabletNow")
    fun isTablet(): Boolean = isTablet
}

@Composable
fun RmTheme(
    darkTheme: Boolean = checkDarkMode(),
    content: @Composable () -> Unit,
) {
    val isTablet = LocalConfiguration.current.screenWidthDp >= TABLET_SCREEN_WIDTH_DP
    // The default of this new local is the only place the typography is chosen, because the
    // provider below just passes that default back through RmTheme.typography.
    localTypography =
        compositionLocalOf {
            if (isTablet) {
                RmExtendedTypography.Tablet
            } else {
                RmExtendedTypography.Phone
            }
        }

    // Each RmTheme getter here runs before its provider takes effect, so it yields the local's
    // default or any value from an enclosing provider.
    CompositionLocalProvider(
        LocalDimensions provides RmTheme.dimensions,
        LocalElevation provides RmTheme.elevation,
        localTypography provides RmTheme.typography,
        LocalShapes provides RmTheme.shapes,
        LocalDarkMode provides darkTheme,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColours else LightColours,
            typography = if (isTablet) tabletTypography else typography,
        ) {
            // These run inside MaterialTheme and before the factory below, so the lambda captures
            // values already built for this composition.
            val navigationBarItemColors = navigationBarItemColors()
            val surfaceColours = surfaces()
            val progressColours = progress()
            val bottomSheetColours = bottomSheet()
            val accentColours = accents()
            val systemColours = system()
            val strokeColours = stroke()

            localComponentColours = compositionLocalOf {
                RmComponentColours(
                    navBarItem = navigationBarItemColors,
                    surfaces = surfaceColours,
                    progressBar = progressColours,
                    bottomSheet = bottomSheetColours,
                    accents = accentColours,
                    system = systemColours,
                    stroke = strokeColours,
                )
            }
            // The ripple colour follows the onSurface colour of whichever scheme darkTheme chose.
            val rippleConfiguration = getRippleConfiguration(MaterialTheme.colorScheme.onSurface)

            CompositionLocalProvider(
                LocalRippleConfiguration provides rippleConfiguration,
                localComponentColours provides RmTheme.componentColours,
            ) {
                content()
            }
        }
    }
}

@Composable
fun getRippleConfiguration(color: Color) = RippleConfiguration(
    color = color,
    rippleAlpha = if (color.luminance() > 0.5f) {
        RippleAlpha(
            draggedAlpha = 0.26f, focusedAlpha = 0.22f,
            hoveredAlpha = 0.18f, pressedAlpha = 0.22f,
        )
    } else {
        null
    },
)

@Composable
private fun checkDarkMode() = when (AppCompatDelegate.getDefaultNightMode()) {
    AppCompatDelegate.MODE_NIGHT_YES -> true
    AppCompatDelegate.MODE_NIGHT_NO -> false
    else -> isSystemInDarkTheme()
}
