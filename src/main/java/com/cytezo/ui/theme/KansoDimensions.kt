package com.cytezo.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal const val LIGHT_SHADE_ALPHA: Float = 0.3f

/**
 * Scales the 8dp base, e.g. 1.5 gives 12dp and 2 gives 16dp.
 */
private fun getKansoUnit(kansoUnit: Double): Dp {
    // use eight as the base 8dp increment that kanso spacing is built upon
    return (8 * kansoUnit).toFloat().dp
}

private fun getKansoUnit(kansoUnit: Int): Dp = getKansoUnit(kansoUnit.toDouble())
