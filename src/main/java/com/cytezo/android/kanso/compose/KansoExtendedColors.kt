/*
 * Groups extra colour roles that sit alongside the standard theme palette. Every role defaults to
 * a KansoColour constant, so callers override only the roles they need with named arguments or
 * copy().
 */
package com.cytezo.android.kanso.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class KansoExtendedColors(
    val premium: Color = KansoColour.PremiumGreen,
    val premiumVariant: Color = KansoColour.PremiumDarkGreen,
    val onPremium: Color = KansoColour.White,
    val placeholderBackground: Color = KansoColour.Grey,
    val dividerOnPrimary: Color = KansoColour.DarkGrey,
    val dividerOnSurface: Color = KansoColour.LightGrey,
    val newHomeLozenge: Color = KansoColour.Blue,
    val buttonOutline: Color = KansoColour.DarkGrey,
    val lightOnBackground: Color = KansoColour.Plum,
    val disabledOnPrimary: Color = KansoColour.SantasGrey,
    val buttonOnDialog: Color = KansoColour.Blue,
    val info: Color = KansoColour.InfoBlue,
    val greyText: Color = KansoColour.DarkGrey,
    val offWhite: Color = KansoColour.OffWhite,
)
