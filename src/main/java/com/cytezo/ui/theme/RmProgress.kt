/*
 * Pairs the color of a progress indicator's filled part with its track color.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmProgress(
    val progress: Color,
    val track: Color,
)
