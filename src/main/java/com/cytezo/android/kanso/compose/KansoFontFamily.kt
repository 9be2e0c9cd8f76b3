/*
 * Groups the two bundled font files into one family, so a style's font weight picks the regular or
 * the medium file.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cytezo.android.R

val effraFamily = FontFamily(
    Font(R.font.effra_regular, FontWeight.Normal),
    Font(R.font.effra_medium, FontWeight.Medium))
