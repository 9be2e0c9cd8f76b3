/*
 * Builds text styles beyond a base typography. The sealed base class defines shared styles from
 * effraFamily, KansoFontSize and the imported lineHeightStyle. Two singletons, Phone and Tablet,
 * map two device-dependent roles onto those shared styles. Callers choose one singleton and then
 * read either shared or role styles from it.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.cytezo.ui.theme.lineHeightStyle

/**
 * Being sealed, only Phone and Tablet can extend it, so a when over them needs no else branch.
 */
sealed class KansoExtendedTypography {
    abstract val propertyTitle: TextStyle
    abstract val tabText: TextStyle

    /**
     * Sets only weight and line-height style; family and size stay unspecified and come from
     * whatever the style is merged with.
     */
    val dialogButtonCaption = TextStyle(
        fontWeight = FontWeight.Normal,
        lineHeightStyle = lineHeightStyle
    )
    /**
     * The smallest copy style pairs 12sp text with the same 20sp line height as the 14sp styles.
     */
    val extraSmallCopy = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.VerySmallParagraph,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle
    )
    val smallCopyMedium = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.SmallParagraph,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle
    )
    val smallCopy = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.SmallParagraph,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle
    )
    val copy = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.Paragraph,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle
    )
    val copyMedium = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.Paragraph,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle
    )
    val subTitle = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.Heading5,
        fontWeight = FontWeight.Medium,
        lineHeight = 28.sp,
        lineHeightStyle = lineHeightStyle
    )
    val title = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.Heading4,
        fontWeight = FontWeight.Medium,
        lineHeight = 32.sp,
        lineHeightStyle = lineHeightStyle
    )
    val largeTitle = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.Heading3,
        fontWeight = FontWeight.Medium,
        lineHeight = 40.sp,
        lineHeightStyle = lineHeightStyle
    )
    /**
     * Matches smallCopyMedium in every setting except the added underline.
     */
    val smallTextLink = TextStyle(
        fontFamily = effraFamily,
        fontSize = KansoFontSize.SmallParagraph,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
        textDecoration = TextDecoration.Underline
    )

    /**
     * The base-class initializers run before this body, so the shared styles are already built
     * when they are assigned here.
     */
    object Phone : KansoExtendedTypography() {
        override val propertyTitle: TextStyle = copyMedium
        override val tabText: TextStyle = smallCopy
    }

    /**
     * Each role moves up one size compared with Phone: propertyTitle goes from 16sp to 20sp and
     * tabText from 14sp to 16sp.
     */
    object Tablet : KansoExtendedTypography() {
        override val propertyTitle: TextStyle = subTitle
        override val tabText: TextStyle = copy
    }
}
