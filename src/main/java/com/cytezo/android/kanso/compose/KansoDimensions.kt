/*
 * Provides spacing on an 8 dp grid plus fixed layout sizes, all overridable per instance.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 62.5 grid units of 8 dp, i.e. 500 dp.
 */
val tabletWidth: Dp = (62.5 * 8).dp

/**
 * Accepts any Number and multiplies as Double, so whole and fractional unit counts both work.
 */
private fun kansoUnit(x: Number): Dp {
    val xDouble = x.toDouble()
    return (xDouble * 8).dp
}

@Suppress("MagicNumber")
data class KansoDimensions(
    val x0_25: Dp = kansoUnit(0.25),
    val x0_5: Dp = kansoUnit(0.5),
    val x0_75: Dp = kansoUnit(0.75),
    val x1: Dp = kansoUnit(1),
    val x2: Dp = kansoUnit(2),
    val x3: Dp = kansoUnit(3),
    val x4: Dp = kansoUnit(4),
    val x5: Dp = kansoUnit(5),
    val x6: Dp = kansoUnit(6),
    val x7: Dp = kansoUnit(7),
    val x8: Dp = kansoUnit(8),
    val minAccessibleHeight: Dp = 48.dp,
    val buttonWidthTablet: Dp = 360.dp,
    val paddingForTabTablet: Dp = 156.dp,
    val minMapButtonHeight: Dp = 35.dp,
    val minMapHeaderHeight: Dp = 60.dp
)
