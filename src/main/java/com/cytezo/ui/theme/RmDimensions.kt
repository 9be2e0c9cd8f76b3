package com.cytezo.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The BASE_8_UNIT is used as a base unit for building Kanso
 */
private const val BASE_8_UNIT = 8

/**
 * The Alpha value of a Rm "LightShade" color.
 * A "LightShade" color is calculated from a signature colour using this alpha value.
 */
const val LIGHT_SHADE_ALPHA = 0.3f

/**
 * Gets the Base8 unit from an int.
 */
private fun getKansoUnit(kansoUnit: Int): Dp = getKansoUnit(kansoUnit.toDouble())

/**
 * Gets the Base8 unit from a double.
 */
private fun getKansoUnit(kansoUnit: Double): Dp = (kansoUnit * BASE_8_UNIT.toDouble()).dp

/**
 * Spacing scale and fixed app sizes for the theme. Each xN holds getKansoUnit(N), with the
 * underscore standing for a decimal point, so x2_5 is getKansoUnit(2.5). Both whole and fractional
 * multipliers are passed, so getKansoUnit must accept both. The application sizes are plain dp and
 * do not follow that unit. Any value can be overridden per instance through the constructor or
 * copy().
 */
data class RmDimensions(
    // Kanso
    val x0: Dp = getKansoUnit(0),
    val x0_25: Dp = getKansoUnit(0.25),
    val x0_5: Dp = getKansoUnit(0.5),
    val x0_75: Dp = getKansoUnit(0.75),
    val x1: Dp = getKansoUnit(1),
    val x1_25: Dp = getKansoUnit(1.25),
    val x1_5: Dp = getKansoUnit(1.5),
    val x2: Dp = getKansoUnit(2),
    val x2_5: Dp = getKansoUnit(2.5),
    val x3: Dp = getKansoUnit(3),
    val x3_5: Dp = getKansoUnit(3.5),
    val x4: Dp = getKansoUnit(4),
    val x4_5: Dp = getKansoUnit(4.5),
    val x5: Dp = getKansoUnit(5),
    val x6: Dp = getKansoUnit(6),
    val x7: Dp = getKansoUnit(7),
    val x8: Dp = getKansoUnit(8),
    val x9: Dp = getKansoUnit(9),
    val x10: Dp = getKansoUnit(10),
    // Application
    val minAccessibleHeight: Dp = 48.dp,
    val smallButtonHeight: Dp = 40.dp,
    val maxItemWidthForBigMarginDesign: Dp = 480.dp,
    val maxItemWidthForSmallMarginDesign: Dp = 646.dp,
    val toolbarHeight: Dp = 56.dp,
    val defaultIconSize: Dp = 20.dp,
    val elevationLevelOne: Dp = 2.dp,
    val elevationLevelTwo: Dp = 10.dp,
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
    val minBadgeHeight: Dp = 24.dp,
    val trackPropertyHeaderImageSize: Dp = 64.dp,
    val trackPropertyImageSize: Dp = 72.dp,
    val trackPropertyIconSize: Dp = 32.dp,
    val mapPreviewHeightDefault: Dp = 180.dp,
)
