/*
 * Maps the app's colour ramp onto theme roles, choosing a dark or light shade for each role from
 * the boolean in LocalDarkMode. The ColorScheme extension properties and the builder functions
 * accents, bottomSheet, progress, stroke, surfaces and system read LocalDarkMode.current in a
 * @Composable getter or body. They must therefore be called during composition, and they give a
 * new value whenever that local changes. LightColours and DarkColours are fixed top-level Material
 * schemes built once; the ripple getters read onSurface from them, and the navigation bar colours
 * read from MaterialTheme.colorScheme. Every colour comes from ColourRamp, either directly or as
 * white or black with a changed alpha.
 */
package com.cytezo.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.cytezo.ui.theme.ColourRamp.black
import com.cytezo.ui.theme.ColourRamp.mutedBlueberry100
import com.cytezo.ui.theme.ColourRamp.mutedBlueberry50
import com.cytezo.ui.theme.ColourRamp.mutedBlueberry700
import com.cytezo.ui.theme.ColourRamp.mutedBlueberry800
import com.cytezo.ui.theme.ColourRamp.mutedBlueberry900
import com.cytezo.ui.theme.ColourRamp.mutedGrey100
import com.cytezo.ui.theme.ColourRamp.mutedGrey200
import com.cytezo.ui.theme.ColourRamp.mutedGrey300
import com.cytezo.ui.theme.ColourRamp.mutedGrey400
import com.cytezo.ui.theme.ColourRamp.mutedGrey50
import com.cytezo.ui.theme.ColourRamp.mutedGrey500
import com.cytezo.ui.theme.ColourRamp.mutedGrey600
import com.cytezo.ui.theme.ColourRamp.mutedGrey700
import com.cytezo.ui.theme.ColourRamp.mutedGrey800
import com.cytezo.ui.theme.ColourRamp.mutedGrey900
import com.cytezo.ui.theme.ColourRamp.mutedGrey950
import com.cytezo.ui.theme.ColourRamp.vibrantBlueberry200
import com.cytezo.ui.theme.ColourRamp.vibrantBlueberry50
import com.cytezo.ui.theme.ColourRamp.vibrantBlueberry700
import com.cytezo.ui.theme.ColourRamp.vibrantBlueberry800
import com.cytezo.ui.theme.ColourRamp.vibrantBlueberry900
import com.cytezo.ui.theme.ColourRamp.vibrantForest100
import com.cytezo.ui.theme.ColourRamp.vibrantForest400
import com.cytezo.ui.theme.ColourRamp.vibrantForest500
import com.cytezo.ui.theme.ColourRamp.vibrantForest600
import com.cytezo.ui.theme.ColourRamp.vibrantForest700
import com.cytezo.ui.theme.ColourRamp.vibrantForest800
import com.cytezo.ui.theme.ColourRamp.vibrantMoss600
import com.cytezo.ui.theme.ColourRamp.vibrantMoss700
import com.cytezo.ui.theme.ColourRamp.vibrantOcean600
import com.cytezo.ui.theme.ColourRamp.vibrantOcean700
import com.cytezo.ui.theme.ColourRamp.vibrantRaspberry200
import com.cytezo.ui.theme.ColourRamp.vibrantRaspberry500
import com.cytezo.ui.theme.ColourRamp.vibrantRuby100
import com.cytezo.ui.theme.ColourRamp.vibrantRuby300
import com.cytezo.ui.theme.ColourRamp.vibrantRuby400
import com.cytezo.ui.theme.ColourRamp.vibrantRuby50
import com.cytezo.ui.theme.ColourRamp.vibrantRuby500
import com.cytezo.ui.theme.ColourRamp.vibrantRuby600
import com.cytezo.ui.theme.ColourRamp.vibrantRuby700
import com.cytezo.ui.theme.ColourRamp.vibrantRuby800
import com.cytezo.ui.theme.ColourRamp.vibrantSky200
import com.cytezo.ui.theme.ColourRamp.vibrantSky300
import com.cytezo.ui.theme.ColourRamp.vibrantSky500
import com.cytezo.ui.theme.ColourRamp.vibrantSky600
import com.cytezo.ui.theme.ColourRamp.vibrantSun200
import com.cytezo.ui.theme.ColourRamp.vibrantSun400
import com.cytezo.ui.theme.ColourRamp.vibrantSunset300
import com.cytezo.ui.theme.ColourRamp.vibrantSunset400
import com.cytezo.ui.theme.ColourRamp.vibrantSunset500
import com.cytezo.ui.theme.ColourRamp.vibrantSunset700
import com.cytezo.ui.theme.ColourRamp.vibrantSunset800
import com.cytezo.ui.theme.ColourRamp.vibrantTeal100
import com.cytezo.ui.theme.ColourRamp.vibrantTeal200
import com.cytezo.ui.theme.ColourRamp.vibrantTeal300
import com.cytezo.ui.theme.ColourRamp.vibrantTeal400
import com.cytezo.ui.theme.ColourRamp.vibrantTeal500
import com.cytezo.ui.theme.ColourRamp.vibrantTeal700
import com.cytezo.ui.theme.ColourRamp.vibrantTeal800
import com.cytezo.ui.theme.ColourRamp.vibrantTeal900
import com.cytezo.ui.theme.ColourRamp.white

/**
 * This is the public API for the app to access the colours.
 */

val ColorScheme.accentActive
    /**
     * No extension in this file reads its receiver scheme; each decides from LocalDarkMode alone,
     * so calling it on LightColours in dark mode still returns the dark shade. For example,
     * accentActive gives vibrantSky200 when the local is true and vibrantSky500 when it is false.
     */
    @Composable get() = if (LocalDarkMode.current) vibrantSky200 else vibrantSky500

val ColorScheme.transparentContainerColour
    /**
     * copy keeps white's RGB and only sets alpha, so what lies beneath shows through: the
     * container is 20 percent opaque in dark mode and 50 percent in light.
     */
    @Composable get() = if (LocalDarkMode.current) white.copy(alpha = 0.2f) else white.copy(alpha = 0.5f)

val ColorScheme.transparentContainerBorderColour
    /**
     * In both modes the border is more opaque than transparentContainerColour: 0.4 against 0.2 in
     * dark mode and 0.8 against 0.5 in light.
     */
    @Composable get() = if (LocalDarkMode.current) white.copy(alpha = 0.4f) else white.copy(alpha = 0.8f)

val ColorScheme.shimmerBase
    /**
     * In light mode the base is mutedGrey200 at 0.8 alpha rather than white, and shimmerHighlight
     * pairs it with white at 0.6.
     */
    @Composable get() = if (LocalDarkMode.current) white.copy(alpha = 0.1f) else mutedGrey200.copy(
        alpha = 0.8f
    )

val ColorScheme.shimmerHighlight
    @Composable get() = if (LocalDarkMode.current) white.copy(alpha = 0.1f) else white.copy(
        alpha = 0.6f
    )

val ColorScheme.contentTertiary
    /**
     * Dark mode takes the lower ramp step, 400, and light mode takes the higher, 600.
     */
    @Composable get() = if (LocalDarkMode.current) mutedGrey400 else mutedGrey600

val ColorScheme.tagCoreSecondaryContainerColor
    /**
     * In the core and neutral tag pairs, dark mode takes the higher ramp step. In the supporting
     * pairs further down this is reversed: dark mode takes 200 and 50, while light mode takes 700
     * and 800.
     */
    @Composable get() = if (LocalDarkMode.current) vibrantTeal900 else vibrantTeal200

val ColorScheme.tagCorePrimaryContainerColor
    @Composable get() = if (LocalDarkMode.current) vibrantTeal800 else vibrantTeal400

val ColorScheme.tagNeutralSecondaryContainerColor
    @Composable get() = if (LocalDarkMode.current) mutedBlueberry900 else mutedBlueberry50

val ColorScheme.tagNeutralPrimaryContainerColor
    @Composable get() = if (LocalDarkMode.current) mutedBlueberry800 else mutedBlueberry100

val ColorScheme.tagSupportingSecondaryContainerColor
    @Composable get() = if (LocalDarkMode.current) vibrantBlueberry200 else vibrantBlueberry700

val ColorScheme.tagSupportingPrimaryContainerColor
    @Composable get() = if (LocalDarkMode.current) vibrantBlueberry50 else vibrantBlueberry800

val ColorScheme.statusBarGradientColour
    /**
     * Light mode reads RmTheme.componentColours.surfaces.default.secondary at call time instead of
     * a ramp entry, so changing the surfaces supplied through RmTheme also changes this colour;
     * dark mode is plain black.
     */
    @Composable get() = if (LocalDarkMode.current) black else RmTheme.componentColours.surfaces.default.secondary

val ColorScheme.productPremiumLight
    @Composable get() = if (LocalDarkMode.current) vibrantMoss600 else vibrantMoss600

val ColorScheme.productPremiumDark
    @Composable get() = if (LocalDarkMode.current) vibrantMoss700 else vibrantMoss700

val ColorScheme.productFeaturedLight
    @Composable get() = if (LocalDarkMode.current) vibrantOcean600 else vibrantOcean600

val ColorScheme.productFeaturedDark
    @Composable get() = if (LocalDarkMode.current) vibrantOcean700 else vibrantOcean700

val ColorScheme.textLinks
    @Composable get() = if (LocalDarkMode.current) vibrantTeal300 else vibrantTeal800

val ColorScheme.primaryButtonRipple
    /**
     * Reads no LocalDarkMode and always returns LightColours.onSurface, vibrantBlueberry800, in
     * both modes.
     */
    @Composable get() = LightColours.onSurface

// Takes onSurface from the scheme opposite to the current mode.
val ColorScheme.primarySupportingButtonRipple
    /**
     * Worked through: dark mode gives LightColours.onSurface, vibrantBlueberry800, and light mode
     * gives DarkColours.onSurface, white.
     */
    @Composable get() = (if (LocalDarkMode.current) LightColours else DarkColours).onSurface

val ColorScheme.overlayScrim
    @Composable get() = black.copy(alpha = 0.4f)

/**
 * Built fresh on each call from LocalDarkMode. The vibrant green, red and amber sets do not change
 * with mode, and their label is Color.Unspecified, so callers reading that field get a colour whose
 * isSpecified is false.
 */
@Composable
fun accents() = RmAccents(
    mutedGreen = RmAccent(
        background = if (LocalDarkMode.current) {
            // LocalDarkMode.current is read once per field, but all reads within one call see the
            // same value, so all seven accents are built for one mode.
            vibrantForest800
        } else {
            vibrantForest100
        },
        accent = if (LocalDarkMode.current) {
            vibrantForest500
        } else {
            vibrantForest700
        },
        label = if (LocalDarkMode.current) {
            vibrantForest400
        } else {
            // In light mode the green label and accent both resolve to vibrantForest700, so only
            // the background differs from them.
            vibrantForest700
        }
    ),
    mutedRed = RmAccent(
        background = if (LocalDarkMode.current) {
            vibrantRuby700
        } else {
            vibrantRuby100
        },
        accent = if (LocalDarkMode.current) {
            vibrantRuby300
        } else {
            vibrantRuby600
        },
        label = if (LocalDarkMode.current) {
            // In dark mode the red label and accent are both vibrantRuby300.
            vibrantRuby300
        } else {
            vibrantRuby500
        }
    ),
    mutedNeutral = RmAccent(
        background = if (LocalDarkMode.current) {
            mutedGrey800
        } else {
            mutedGrey100
        },
        accent = if (LocalDarkMode.current) {
            mutedGrey50
        } else {
            mutedGrey700
        },
        label = if (LocalDarkMode.current) {
            // The neutral label changes ramp with mode: white in dark mode, but
            // vibrantBlueberry800 rather than a grey in light mode.
            white
        } else {
            vibrantBlueberry800
        }
    ),
    mutedAmber = RmAccent(
        background = if (LocalDarkMode.current) {
            vibrantSunset800
        } else {
            // The light amber background comes from the Sun ramp, while its accent and label come
            // from Sunset.
            vibrantSun200
        },
        accent = if (LocalDarkMode.current) {
            vibrantSunset300
        } else {
            vibrantSunset800
        },
        label = if (LocalDarkMode.current) {
            vibrantSunset400
        } else {
            vibrantSunset700
        }
    ),
    vibrantGreen = RmAccent(
        background = vibrantForest600,
        accent = white,
        label = Color.Unspecified
    ),
    vibrantRed = RmAccent(
        background = vibrantRuby500,
        accent = white,
        label = Color.Unspecified
    ),
    vibrantAmber = RmAccent(
        background = vibrantSunset500,
        accent = white,
        label = Color.Unspecified
    )
)

/**
 * The single field changes both ramp and step: mutedBlueberry800 in dark mode and
 * vibrantBlueberry200 in light.
 */
@Composable
fun bottomSheet() = RmBottomSheet(
    backgroundAccentColor = if (LocalDarkMode.current) mutedBlueberry800 else vibrantBlueberry200
)

/**
 * The track uses the same grey steps as stroke().secondary, mutedGrey800 in dark mode and
 * mutedGrey100 in light.
 */
@Composable
fun progress() = RmProgress(
    progress = if (LocalDarkMode.current) vibrantTeal400 else vibrantTeal700,
    track = if (LocalDarkMode.current) mutedGrey800 else mutedGrey100
)

/**
 * In each mode primary and secondary differ by one ramp step: 700 against 800 in dark mode and 200
 * against 100 in light.
 */
@Composable
fun stroke() = RmStroke(
    primary = if (LocalDarkMode.current) {
        mutedGrey700
    } else {
        mutedGrey200
    },
    secondary = if (LocalDarkMode.current) {
        mutedGrey800
    } else {
        mutedGrey100
    }
)

/**
 * In dark mode both surface sets are identical. In light mode they differ only by swapping white
 * and mutedGrey100 between primary and secondary, and by a darker tertiary in the dim set.
 */
@Composable
fun surfaces() = RmSurfaces(
    default = RmSurface(
        primary = if (LocalDarkMode.current) mutedGrey950 else white,
        secondary = if (LocalDarkMode.current) mutedGrey900 else mutedGrey100,
        tertiary = if (LocalDarkMode.current) mutedGrey800 else white,
        primaryElevated = if (LocalDarkMode.current) mutedGrey900 else white
    ),
    dim = RmSurface(
        primary = if (LocalDarkMode.current) mutedGrey950 else mutedGrey100,
        secondary = if (LocalDarkMode.current) mutedGrey900 else white,
        tertiary = if (LocalDarkMode.current) mutedGrey800 else mutedGrey200,
        primaryElevated = if (LocalDarkMode.current) mutedGrey900 else white
    )
)

/**
 * Warning changes ramp with mode, vibrantSun400 in dark mode and vibrantSunset500 in light.
 * Neutral changes from teal in dark mode to grey in light. The other roles keep one ramp and
 * change only the step.
 */
@Composable
fun system() = RmSystem(
    success = if (LocalDarkMode.current) {
        vibrantForest500
    } else {
        vibrantForest700
    },
    warning = if (LocalDarkMode.current) {
        vibrantSun400
    } else {
        vibrantSunset500
    },
    error = if (LocalDarkMode.current) {
        vibrantRuby300
    } else {
        vibrantRuby500
    },
    info = if (LocalDarkMode.current) {
        vibrantSky300
    } else {
        vibrantSky600
    },
    focus = if (LocalDarkMode.current) {
        vibrantRaspberry200
    } else {
        vibrantRaspberry500
    },
    neutral = if (LocalDarkMode.current) {
        vibrantTeal800
    } else {
        mutedGrey200
    }
)

/**
 * The selected and unselected colours come through MaterialTheme.colorScheme, which is whatever
 * scheme the enclosing MaterialTheme installed. The indicator is chosen from LocalDarkMode
 * directly, so the two sources agree only if the theme installs DarkColours exactly when
 * LocalDarkMode is true.
 */
@Composable
fun navigationBarItemColors(): NavigationBarItemColors {
    // textLinks ignores the scheme, so the selected colour is vibrantTeal300 in dark mode and
    // vibrantTeal800 in light.
    val selectedColor = MaterialTheme.colorScheme.textLinks
    // Unlike the selected colour, this one depends on the installed scheme: mutedGrey700 under
    // LightColours and mutedGrey300 under DarkColours.
    val unSelectedColor = MaterialTheme.colorScheme.onSurfaceVariant

    // Roles not passed here, such as the disabled colours, keep the defaults that
    // NavigationBarItemDefaults.colors supplies.
    return NavigationBarItemDefaults.colors(
        selectedIconColor = selectedColor,
        selectedTextColor = selectedColor,
        indicatorColor = if (LocalDarkMode.current) {
            vibrantTeal900
        } else {
            vibrantTeal100
        },
        unselectedIconColor = unSelectedColor,
        unselectedTextColor = unSelectedColor,
    )
}

/**
 * Built once as a top-level value, not per composition. lightColorScheme fills every role not
 * named here with its library default.
 */
val LightColours = lightColorScheme(
    primary = vibrantTeal500,
    onPrimary = vibrantBlueberry800,
    primaryContainer = vibrantBlueberry800,
    onPrimaryContainer = white,
    secondary = vibrantBlueberry800,
    onSecondary = white,
    secondaryContainer = vibrantBlueberry800,
    onSecondaryContainer = white,
    tertiary = mutedBlueberry700,
    onTertiary = white,
    tertiaryContainer = mutedBlueberry50,
    onTertiaryContainer = vibrantBlueberry800,
    background = mutedGrey100,
    surface = white,
    onSurface = vibrantBlueberry800,
    onSurfaceVariant = mutedGrey700,
    error = vibrantRuby500,
    onError = white,
    errorContainer = vibrantRuby50,
    onErrorContainer = vibrantBlueberry800,
    outline = mutedGrey500,
    outlineVariant = mutedGrey200,
    primaryFixed = vibrantBlueberry800,
    onPrimaryFixed = white,
    onPrimaryFixedVariant = vibrantTeal300
)

/**
 * primary, onPrimary, tertiaryContainer, outline, onPrimaryFixed and onPrimaryFixedVariant match
 * LightColours. Here background and surface are both mutedGrey950, and onSurface flips to white.
 */
val DarkColours = darkColorScheme(
    primary = vibrantTeal500,
    onPrimary = vibrantBlueberry800,
    primaryContainer = vibrantBlueberry50,
    onPrimaryContainer = vibrantBlueberry800,
    secondary = white,
    onSecondary = vibrantBlueberry800,
    secondaryContainer = mutedBlueberry50,
    onSecondaryContainer = vibrantBlueberry800,
    tertiary = vibrantBlueberry800,
    onTertiary = white,
    tertiaryContainer = mutedBlueberry50,
    onTertiaryContainer = white,
    background = mutedGrey950,
    surface = mutedGrey950,
    onSurface = white,
    onSurfaceVariant = mutedGrey300,
    error = vibrantRuby300,
    onError = vibrantBlueberry800,
    errorContainer = vibrantRuby800,
    onErrorContainer = white,
    outline = mutedGrey500,
    outlineVariant = mutedGrey700,
    primaryFixed = vibrantBlueberry900,
    onPrimaryFixed = white,
    onPrimaryFixedVariant = vibrantTeal300
)

val unreadActivityDotColor = vibrantRuby400
