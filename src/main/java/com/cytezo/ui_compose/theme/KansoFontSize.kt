/*
 * Holds font sizes in sp as named constants, which the extended typography styles draw on.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.ui.unit.sp

object KansoFontSize {
    val VerySmall = 12.sp
    val Small = 14.sp
    val Normal = 15.sp
    val Medium = 18.sp
    val ExtraLarge = 26.sp

    val Heading1 = 64.sp
    val Heading2 = 40.sp
    val Heading3 = 32.sp
    val Heading4 = 24.sp
    val Heading5 = 20.sp
    val Heading6 = 12.sp

    val Paragraph = 16.sp
    /**
     * Several names share values: Small and SmallParagraph are both 14sp, and VerySmall, Heading6
     * and VerySmallParagraph are all 12sp.
     */
    val SmallParagraph = 14.sp
    val VerySmallParagraph = 12.sp
}
