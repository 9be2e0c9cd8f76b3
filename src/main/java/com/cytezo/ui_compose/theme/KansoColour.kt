/*
 * Holds the raw brand palette as fully opaque Compose colours, each an ARGB literal with an ff
 * alpha byte. The object is internal, so code outside this module reaches these values only
 * through the public theme values built from them.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.ui.graphics.Color

internal object KansoColour {
    // Mono, Neutrals
    val Black = Color(0xff000000)
    val GreyDark = Color(0xff4f5064)
    val Grey = Color(0xff6c6d7f)
    val GreyMid = Color(0xff888a9a)
    val GreyMidLight = Color(0xffb7b8c5)
    val GreyLight = Color(0xffdedee2)
    val GreyPale = Color(0xffe8e8eb)
    val Ice = Color(0xfff2f3f4)
    val Snow = Color(0xffffffff)

    // Core
    val BlueberryDark = Color(0xff0f0f2b)
    val Blueberry = Color(0xff000433)
    val Ruby = Color(0xffd01406)
    val RubyPale = Color(0xfffae7e6)
    val Ocean = Color(0xff107a84)
    val Teal = Color(0xff00deb6)
    val TealLight = Color(0xff00f5c9)
    val TealPale = Color(0xffb8e9e0)
    val Forest = Color(0xff007054)
    val ForestMid = Color(0xff0c8852)
    val ForestPale = Color(0xffe5f1ee)
    val Sky = Color(0xff014deb)
    /**
     * Paired with RaspberryPink as the two stops of enhancedGradient.
     */
    val ExtendedSky = Color(0xff2233f5)
    val SkyPale = Color(0xffe6edfd)
    val SandDark = Color(0xff996600)
    val Sunset = Color(0xfff5a512)
    val SandPale = Color(0xfffef6e7)

    // Decorative
    val RaspberryPink = Color(0xffcc30e5)
    val CalmWaters = Color(0xffe5fcf8)
}
