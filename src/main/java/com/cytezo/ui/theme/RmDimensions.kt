package com.cytezo.ui.theme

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
 * Int class extension property to be able to get Base8 unit from an int.
 */
private val Int.kansoUnit
    get() = this.toDouble().kansoUnit

/**
 * Double class extension property to be able to get Base8 unit from a double.
 */
private val Double.kansoUnit
    get() = (this * BASE_8_UNIT.toDouble()).dp
