/*
 * Holds three levels of surface color plus an elevated primary variant.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmSurface(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val primaryElevated: Color,
)
