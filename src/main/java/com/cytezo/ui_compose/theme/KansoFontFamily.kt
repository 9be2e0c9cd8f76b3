/*
 * Declares the Effra family from two bundled font resources, registered for Normal and Medium
 * weights.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.cytezo.ui.R

val effraFamily: FontFamily = FontFamily(
    Font(R.font.effra_regular, FontWeight.Normal),
    Font(R.font.effra_medium, FontWeight.Medium)
)
