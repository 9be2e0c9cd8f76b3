/*
 * Defines the app's extra text styles. A sealed base class builds a shared set of concrete
 * TextStyle values, and its two singleton subclasses, Phone and Tablet, pick from those shared
 * styles for the two device-dependent roles. Every style built here uses the same lineHeightStyle,
 * and all except dialogButtonCaption use effraFamily.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Typography for display styles which are Kanso extended typography. The style parameters depends
 * on the parameters of the Kanso design typography.
 *
 * Extended typography allows for defining any amount of additional typography styles using the
 * standard TextStyle class.
 */
sealed class RmExtendedTypography {
    /**
     * Subclasses must assign this from the shared styles. The base initializers must not read it,
     * because Kotlin runs them before the subclass sets its override, so it would still be null
     * there.
     */
    abstract val propertyTitle: TextStyle
    abstract val tabText: TextStyle

    /**
     * Sets only weight and line height style, so font size and family stay unspecified and come
     * from whatever style it is merged with, or from the defaults.
     */
    val dialogButtonCaption = TextStyle(
        fontWeight = FontWeight.Normal,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * The line height is larger than the font size: 12sp text on a 20sp line leaves 8sp of extra
     * line space.
     */
    val extraSmallCopy = TextStyle(
        fontSize = RmFontSize.VerySmallParagraph,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val extraSmallCopyMedium = TextStyle(
        fontSize = RmFontSize.VerySmallParagraph,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val smallCopyMedium = TextStyle(
        fontSize = RmFontSize.SmallParagraph,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val smallCopy = TextStyle(
        fontSize = RmFontSize.SmallParagraph,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val copy = TextStyle(
        fontSize = RmFontSize.Paragraph,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val copyMedium = TextStyle(
        fontSize = RmFontSize.Paragraph,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val subTitle = TextStyle(
        fontSize = RmFontSize.Heading5,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 28.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val title = TextStyle(
        fontSize = RmFontSize.Heading4,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 32.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val largeTitle = TextStyle(
        fontSize = RmFontSize.Heading3,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 40.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val largerTitle = TextStyle(
        fontSize = RmFontSize.Heading2,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 48.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * Same values as smallCopyMedium, plus an underline.
     */
    val smallTextLink = TextStyle(
        fontSize = RmFontSize.SmallParagraph,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        textDecoration = TextDecoration.Underline,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )
    
    /**
     * On phones the property title uses 16sp medium copy and tabs use 14sp regular small copy.
     */
    data object Phone : RmExtendedTypography() {
        override val propertyTitle = copyMedium
        override val tabText = smallCopy
    }

    /**
     * Tablets step each role up one size: the property title becomes 20sp subTitle and tabs become
     * 16sp copy.
     */
    data object Tablet : RmExtendedTypography() {
        override val propertyTitle = subTitle
        override val tabText = copy
    }
}
