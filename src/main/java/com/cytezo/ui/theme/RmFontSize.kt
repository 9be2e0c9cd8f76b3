package com.cytezo.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font size class defining font sizes used throughout Kanso.
 *
 * VerySmall (12sp)
 * Small (14sp) - Secondary headings, subtitles.
 * Normal (15sp) - Normal paragraph text, body text.
 * Medium (18sp) - Primary headings.
 * ExtraLarge (26sp)
 */
object RmFontSize {

    // Fixed sized unit of texts.
    val VerySmall = 12.sp
    val Small = 14.sp
    val Normal = 15.sp
    val Medium = 18.sp
    val ExtraLarge = 26.sp

    // Texts that have numbered levels of how important their heading is.
    val Heading1: TextUnit = 64.sp
    val Heading2: TextUnit = 40.sp
    val Heading3: TextUnit = 32.sp
    val Heading4: TextUnit = 24.sp
    val Heading5: TextUnit = 20.sp
    /**
     * Smaller than Heading5, and equal to VerySmall at 12sp.
     */
    val Heading6: TextUnit = 12.sp

    // Paragraph text sizes.
    val Paragraph: TextUnit = 16.sp
    /**
     * Equals Small at 14sp. The two are separate values, so changing one leaves the other as it
     * is.
     */
    val SmallParagraph: TextUnit = 14.sp
    val VerySmallParagraph: TextUnit = 12.sp
}
