/*
 * Defines text styles that sit beside the Material typography, in a closed phone and tablet pair.
 * The base class builds the shared styles from effraFamily and KansoFontSize. Each subclass
 * supplies the button caption, tab text and property title. The tablet variant maps tab text and
 * property title to the next larger shared style: 14 to 16sp and 16 to 20sp.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

sealed class KansoExtendedTypography {
    abstract val buttonCaption: TextStyle
    abstract val tabText: TextStyle
    abstract val propertyTitle: TextStyle

    /**
     * Only the weight is set here, so size, family and line height stay unspecified and come from
     * whatever style this is merged with.
     */
    val dialogButtonCaption: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal
    )
    val smallCopyMedium: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = KansoFontSize.smallParagraph,
        fontFamily = effraFamily,
        lineHeight = 20.sp
    )

    val smallCopy: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = KansoFontSize.smallParagraph,
        fontFamily = effraFamily,
        lineHeight = 20.sp
    )

    val copy: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = KansoFontSize.paragraph,
        fontFamily = effraFamily,
        lineHeight = 24.sp
    )

    val copyMedium: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = KansoFontSize.paragraph,
        fontFamily = effraFamily,
        lineHeight = 24.sp
    )

    val subTitle: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = KansoFontSize.heading5,
        fontFamily = effraFamily,
        lineHeight = 28.sp
    )

    val title: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = KansoFontSize.heading4,
        fontFamily = effraFamily,
        lineHeight = 32.sp
    )

    /**
     * buttonCaption is the only constructor property, so data class equality and copy consider
     * nothing else. It sets no font family.
     */
    data class Phone(
        override val buttonCaption: TextStyle = TextStyle(
            fontSize = KansoFontSize.verySmall,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        )
    ) : KansoExtendedTypography() {
        // Reading smallCopy here works because the base class initializers run before the subclass
        // body.
        override val tabText = smallCopy

        override val propertyTitle = copyMedium
    }

    data class Tablet(
        override val buttonCaption: TextStyle = TextStyle(
            fontSize = KansoFontSize.mediumTablet,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        )
    ) : KansoExtendedTypography() {
        override val tabText = copy

        override val propertyTitle = subTitle
    }
}
