/*
 * Holds the design system's text sizes in sp. Each private constant is exposed through a read-only
 * getter, so callers can read a size but never replace it. Several names share one value:
 * VerySmall and Heading6 are both 12sp, Small and SmallParagraph 14sp, Paragraph and SmallTablet
 * 16sp, Heading5 and MediumTablet 20sp.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object KansoFontSize {
    val verySmall: TextUnit get() = VerySmall
    val small: TextUnit get() = Small
    val normal: TextUnit get() = Normal
    val medium: TextUnit get() = Medium
    val extraLarge: TextUnit get() = ExtraLarge
    val heading1: TextUnit get() = Heading1
    val heading2: TextUnit get() = Heading2
    val heading3: TextUnit get() = Heading3
    val heading4: TextUnit get() = Heading4
    val heading5: TextUnit get() = Heading5
    val heading6: TextUnit get() = Heading6
    val paragraph: TextUnit get() = Paragraph
    val smallParagraph: TextUnit get() = SmallParagraph
    val smallTablet: TextUnit get() = SmallTablet
    val normalTablet: TextUnit get() = NormalTablet
    val mediumTablet: TextUnit get() = MediumTablet

    /**
     * The getters above read these constants on each access, which happens after the object has
     * finished initializing.
     */
    private val VerySmall = 12.sp
    private val Small = 14.sp
    private val Normal = 15.sp
    private val Medium = 18.sp
    private val ExtraLarge = 26.sp
    private val Heading1 = 64.sp
    private val Heading2 = 40.sp
    private val Heading3 = 32.sp
    private val Heading4 = 24.sp
    private val Heading5 = 20.sp
    private val Heading6 = 12.sp
    private val Paragraph = 16.sp
    private val SmallParagraph = 14.sp
    private val SmallTablet = 16.sp
    private val NormalTablet = 17.sp
    private val MediumTablet = 20.sp
}
