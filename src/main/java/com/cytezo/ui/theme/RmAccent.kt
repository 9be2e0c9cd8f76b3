/*
 * Groups a background, accent and label colour into one accent set.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmAccent(
    val background: Color,
    val accent: Color,
    val label: Color,
) {
}
