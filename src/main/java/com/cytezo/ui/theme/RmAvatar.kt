/*
 * Pairs the background and text colours for one avatar style.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmAvatar(
    val backgroundColour: Color,
    val textColour: Color,
)
