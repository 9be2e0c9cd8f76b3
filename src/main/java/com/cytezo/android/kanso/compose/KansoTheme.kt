/*
 * Gives composables one entry point to the current theme. Colours, typography and shapes come from
 * MaterialTheme; the extended colours, typography, dimensions and shapes come from composition
 * locals. Each getter only reads, so it must run during composition and returns what the nearest
 * provider set.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object KansoTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors

    val extendedColors: KansoExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    /**
     * Yields whichever Phone or Tablet instance LocalTypography currently provides, so callers get
     * device-specific sizes without branching.
     */
    val extendedTypography: KansoExtendedTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.shapes

    val dimensions: KansoDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalDimensions.current

    val extendedShapes: KansoExtendedShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current
}
