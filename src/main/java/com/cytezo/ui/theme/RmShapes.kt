/*
 * Gives a scale of corner shapes with defaults, from 2 dp up to 16 dp radii, plus top-only and
 * fully rounded variants.
 */
package com.cytezo.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class RmShapes(
    val verySmall: Shape = RoundedCornerShape(2.dp),
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(12.dp),
    val extraLarge: Shape = RoundedCornerShape(16.dp),
    val topLarge: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    val topMedium: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    val topSmall: Shape = RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    val rounded: Shape = RoundedCornerShape(50)
)
