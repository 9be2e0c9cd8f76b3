package com.cytezo.ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The 24dp icons the design system draws as image vectors. Their art is not part of this code, so
 * each one is a plain placeholder: a filled circle that Icon tints like any other vector.
 */
val RmPin24: ImageVector = plainIcon("RmPin24")

val RmClock24: ImageVector = plainIcon("RmClock24")

val RmTickCircle24: ImageVector = plainIcon("RmTickCircle24")

private fun plainIcon(name: String): ImageVector = ImageVector.Builder(
    name = name,
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(fill = SolidColor(Color.Black)) {
        moveTo(12f, 4f)
        arcToRelative(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, dx1 = 0f, dy1 = 16f)
        arcToRelative(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, dx1 = 0f, dy1 = -16f)
        close()
    }
}.build()
