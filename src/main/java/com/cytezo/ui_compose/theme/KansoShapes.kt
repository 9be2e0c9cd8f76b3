/*
 * Groups the theme's corner shapes: uniform 2, 4 and 8 dp radii, top-only 16 and 8 dp variants,
 * and a 50 percent radius that gives pill-shaped ends.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class KansoShapes(
    val verySmall: Shape = RoundedCornerShape(2.dp),
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    val topMedium: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    val rounded: Shape = RoundedCornerShape(50),
)
