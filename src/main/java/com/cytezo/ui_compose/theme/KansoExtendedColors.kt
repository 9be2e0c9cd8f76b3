/*
 * Holds a set of named colour roles, each defaulting to a constant from KansoColour. Constructing
 * it with no arguments gives the default palette. A variant can change only the roles it passes by
 * name, or through the data class copy, and every other role keeps its default.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class KansoExtendedColors(
    val premium: Color = KansoColour.premiumGreen,
    val premiumDark: Color = KansoColour.premiumDarkGreen,
    val onPremium: Color = KansoColour.white,
    val placeholderBackground: Color = KansoColour.grey,
    val dividerOnPrimary: Color = KansoColour.darkGrey,
    val dividerOnSurface: Color = KansoColour.lightGrey,
    val dividerLight: Color = KansoColour.dividerLight,
    val dividerDark: Color = KansoColour.dividerDark,
    val newHomeLozenge: Color = KansoColour.blue,
    val buttonOutline: Color = KansoColour.darkGrey,
    val lightOnBackground: Color = KansoColour.plum,
    val disabledOnPrimary: Color = KansoColour.santasGrey,
    val buttonOnDialog: Color = KansoColour.ocean,
    val info: Color = KansoColour.infoBlue,
    val greyText: Color = KansoColour.darkGrey,
    val offWhite: Color = KansoColour.offWhite,
    val textPrimary: Color = KansoColour.blueBerry,
    val textSecondary: Color = KansoColour.darkGrey,
    val textTertiary: Color = KansoColour.newGrey,
    val textQuaternary: Color = KansoColour.white,
    val textHighlight: Color = KansoColour.teal,
    val backgroundPale: Color = KansoColour.backgroundPale,
    val backgroundWhite: Color = KansoColour.white,
    val backgroundLight: Color = KansoColour.backgroundLight,
    val backgroundHighlight: Color = KansoColour.blueBerry,
    val disclaimer: Color = KansoColour.disclaimerBlue,
    val snackbarBackground: Color = KansoColour.blueBerry,
    val textOnSnackbar: Color = KansoColour.white,
    val warningBackground: Color = KansoColour.oldLace,
    val disabledText: Color = KansoColour.dividerDark,
    val mediumDisabled: Color = KansoColour.silveradoTrail,

    val buttonCore: Color = KansoColour.teal,
    val buttonCoreHover: Color = KansoColour.lightTeal,
    val buttonCoreDisabled: Color = KansoColour.soothingSea,
    val buttonCoreHoverDisabled: Color = KansoColour.frostyMint,
    val textLinks: Color = KansoColour.ocean,
    val systemError: Color = KansoColour.error,
    val accentActive: Color = KansoColour.infoBlue,
    val imageOverlay: Color = KansoColour.black.copy(alpha = 0.4f),
    val buttonSupporting: Color = KansoColour.berry,
    val systemSuccess: Color = KansoColour.success,

    val systemWarningBackground: Color = KansoColour.oldLace,
    val systemErrorBackground: Color = KansoColour.errorLight,

    )
