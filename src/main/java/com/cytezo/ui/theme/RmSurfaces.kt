/*
 * Pairs a default set of surface colors with a dim set.
 */
package com.cytezo.ui.theme

data class RmSurfaces(
    val default: RmSurface,
    val dim: RmSurface,
)
