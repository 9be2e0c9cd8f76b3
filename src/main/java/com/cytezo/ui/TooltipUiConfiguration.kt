/*
 * Groups the colours, shape and elevation that style a tooltip into one value that compares by
 * content.
 */
package com.cytezo.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

internal data class TooltipUiConfiguration(
    val backgroundColor: Color,
    val contentColor: Color,
    val shape: Shape,
    val elevation: Dp,
)
