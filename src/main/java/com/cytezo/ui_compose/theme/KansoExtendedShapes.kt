/*
 * Holds the theme's corner shapes in five sizes, from 2dp corners up to fully rounded pill ends.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Here large rounds only the top two corners, and its bottom corners stay square.
 */
data class KansoExtendedShapes(
    val verySmall: Shape = RoundedCornerShape(2.dp),
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
    ),
    val rounded: Shape = RoundedCornerShape(50),
)
