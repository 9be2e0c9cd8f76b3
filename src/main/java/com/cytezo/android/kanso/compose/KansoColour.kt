/*
 * Defines a fixed palette of Compose colours as shared constants, each built from a packed
 * 0xAARRGGBB value with alpha in the top byte.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.ui.graphics.Color

@Suppress("MagicNumber")
object KansoColour {
    val Teal = Color(0xFF00DEB6)
    /**
     * Each _50 variant repeats its base colour's RGB with alpha 0x7F (127 of 255, about half
     * opacity), so both literals must change together.
     */
    val Teal_50 = Color(0x7F00DEB6)
    val Berry = Color(0xFF262637)
    val DarkBerry = Color(0xFF111118)
    /**
     * The upper-case 0X prefix is the same hex literal as 0x.
     */
    val PremiumGreen = Color(0XFF0C8852)
    val PremiumDarkGreen = Color(0XFF0C7A45)
    val White = Color(0xFFFFFFFF)
    val Blue = Color(0xFF11828D)
    val OffWhite = Color(0xFFF4F4F5)
    val Plum = Color(0xFF53535F)
    val Green = Color(0xFF006653)
    val Grey = Color(0xFFDFDFE1)
    val DarkGrey = Color(0XFF4F5064)
    val LightGrey = Color(0XFFE9E9EB)
    val Orange = Color(0XFFFC8101)
    val BlueBerry = Color(0XFF000433)
    val BlueBerry_50 = Color(0x7F000433)
    val InfoBlue = Color(0XFF014DEB)
    val NewGrey = Color(0XFF6C6D7F)
    val NewGrey_50 = Color(0x7F6C6D7F)
    val GreyText = Color(0XFF717184)
    val ErrorLight = Color(0XFFFAE7E6)
    val Error = Color(0XFFD01406)
    val Ocean = Color(0xFF107A84)
    val Ocean_50 = Color(0x7F107A84)
    val SantasGrey = Color(0XFF999AA8)
}
