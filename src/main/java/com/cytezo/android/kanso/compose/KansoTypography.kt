/*
 * Two Material typographies that each override only a few styles; every other style keeps the
 * Typography default.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val KansoTypography = Typography(
    h4 = TextStyle(
        fontSize = KansoFontSize.heading4
    ),
    h5 = TextStyle(
        fontSize = KansoFontSize.heading5
    ),
    button = TextStyle(
        fontSize = KansoFontSize.medium,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.3.sp
    ),
)

/**
 * Matches KansoTypography except that h5 is not overridden, so tablet h5 falls back to the
 * Material default.
 */
val KansoTabletTypography = Typography(
    h4 = TextStyle(
        fontSize = KansoFontSize.heading4
    ),
    button = TextStyle(
        fontSize = KansoFontSize.medium,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.3.sp
    ),
)
