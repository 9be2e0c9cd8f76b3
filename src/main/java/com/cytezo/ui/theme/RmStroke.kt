/*
 * Groups the primary and secondary colors used for strokes.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmStroke(
    val primary: Color,
    val secondary: Color,
)
