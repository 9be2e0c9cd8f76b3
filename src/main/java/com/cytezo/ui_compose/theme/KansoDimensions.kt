/*
 * Defines the theme's spacing and sizing values. A private helper turns a multiple of an 8dp base
 * unit into Dp, and a data class exposes those multiples as a ladder of spacing steps next to
 * fixed component sizes, all as overridable defaults.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Module-wide opacity of 0.3 for light shades.
 */
internal const val LIGHT_SHADE_ALPHA: Float = 0.3f

/**
 * Multiplies before converting to Float, so fractional steps stay exact, e.g. 0.25 gives 2dp and
 * 1.5 gives 12dp.
 */
private fun kansoUnit(kansoUnit: Double): Dp {
    // use eight as the base 8dp increment that kanso spacing is built upon
    return (8 * kansoUnit).toFloat().dp
}

/**
 * Lets whole steps be written without a Double literal; 3 becomes 3.0 and then 24dp.
 */
private fun kansoUnit(kansoUnit: Int): Dp = kansoUnit(kansoUnit.toDouble())

/**
 * Names encode the multiplier with an underscore for the decimal point, so x0_75 is 6dp and x10 is
 * 80dp. As a data class it allows copy() to replace single values. tooltipMaxWidth is a plain Int
 * rather than Dp, so callers convert it themselves.
 */
data class KansoDimensions(
    // Spacing units
    val x0: Dp = kansoUnit(0),
    val x0_25: Dp = kansoUnit(0.25),
    val x0_5: Dp = kansoUnit(0.5),
    val x0_75: Dp = kansoUnit(0.75),
    val x1: Dp = kansoUnit(1),
    val x1_5: Dp = kansoUnit(1.5),
    val x2: Dp = kansoUnit(2),
    val x2_5: Dp = kansoUnit(2.5),
    val x3: Dp = kansoUnit(3),
    val x3_5: Dp = kansoUnit(3.5),
    val x4: Dp = kansoUnit(4),
    val x4_5: Dp = kansoUnit(4.5),
    val x5: Dp = kansoUnit(5),
    val x6: Dp = kansoUnit(6),
    val x7: Dp = kansoUnit(7),
    val x8: Dp = kansoUnit(8),
    val x10: Dp = kansoUnit(10),

    // Common sizes
    val minAccessibleHeight: Dp = 48.dp,
    val smallButtonHeight: Dp = 40.dp,
    val maxItemWidthForBigMarginDesign: Dp = 480.dp,
    val maxItemWidthForSmallMarginDesign: Dp = 646.dp,
    val toolbarHeight: Dp = 56.dp,
    val defaultIconSize: Dp = 20.dp,
    val elevationLevelOne: Dp = 2.dp,
    val elevationLevelThree: Dp = 24.dp,
    val buttonTabletMinWidth: Dp = 208.dp,
    val propertyImageHeight: Dp = 300.dp,
    val propertyImageHeightTablet: Dp = 150.dp,
    val mapCardImageMinHeight: Dp = 124.dp,
    val mapCardTabletWidth: Dp = 328.dp,
    val filterChipHeight: Dp = 36.dp,
    val newPropertyCardImageHeight: Dp = 200.dp,
    val newPropertyCardMinTabletHeight: Dp = 208.dp,
    val tooltipMaxWidth: Int = 350,
    val cardPreviewWidth: Dp = 300.dp,
    val cardPreviewHeight: Dp = 130.dp,
    val maxButtonWidthTablet: Dp = 209.dp,
    val modalIllustrationSize: Dp = 140.dp,
    val bottomNavIconSize: Dp = 24.dp,
    val minBadgeHeight: Dp = 24.dp
)
