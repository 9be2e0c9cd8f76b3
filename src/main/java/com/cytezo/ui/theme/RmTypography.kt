/*
 * Defines two Material 3 Typography sets built from one Effra font family and one shared
 * line-height style. Both sets give headlineMedium and labelLarge the same styles. Only typography
 * also sets headlineSmall, so in tabletTypography that slot keeps the Material default, as does
 * every slot neither set names.
 */
package com.cytezo.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

import com.cytezo.ui.R

/**
 * Only the Normal and Medium weights have their own font files here.
 */
internal val effraFamily = FontFamily(
    Font(R.font.effra_regular, FontWeight.Normal),
    Font(R.font.effra_medium, FontWeight.Medium),
)

/**
 * Centres text within its line height and trims nothing from the top of the first line or the
 * bottom of the last.
 */
internal val lineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

val typography = Typography(
    headlineMedium = TextStyle(
        fontFamily = effraFamily,
        fontSize = RmFontSize.Heading4,
        lineHeightStyle = lineHeightStyle,
    ),
    headlineSmall = TextStyle(
        fontFamily = effraFamily,
        fontSize = RmFontSize.Heading5,
        lineHeightStyle = lineHeightStyle,
    ),
    labelLarge = TextStyle(
        fontFamily = effraFamily,
        fontSize = RmFontSize.Medium,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.3.sp,
        lineHeightStyle = lineHeightStyle,
    ),
)

/**
 * Mirrors typography, except that headlineSmall is not set.
 */
val tabletTypography = Typography(
    headlineMedium = TextStyle(
        fontFamily = effraFamily,
        fontSize = RmFontSize.Heading4,
        lineHeightStyle = lineHeightStyle,
    ),
    labelLarge = TextStyle(
        fontFamily = effraFamily,
        fontSize = RmFontSize.Medium,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.3.sp,
        lineHeightStyle = lineHeightStyle,
    ),
)
