/*
 * Holds colors for status feedback, together with focus and neutral colors.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmSystem(
    val success: Color,
    val warning: Color,
    val error: Color,
    val info: Color,
    val focus: Color,
    val neutral: Color,
)
