/*
 * Provides extra rounded-corner shapes in three sizes, each of which can be overridden by
 * constructor argument or copy().
 */
package com.cytezo.android.kanso.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Corner radii double at each step: 2, 4 and 8 dp.
 */
data class KansoExtendedShapes(
    val verySmall: Shape = RoundedCornerShape(2.dp),
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
)
