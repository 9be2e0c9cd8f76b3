/*
 * Holds a text field icon's drawable, plus an optional tint, content description and click
 * handler.
 */
package com.cytezo.ui.textfields

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class TextFieldIcon(
    @DrawableRes val iconRes: Int,
    val tint: Color? = null,
    val contentDescription: String? = null,
    val onClick: (() -> Unit)? = null,
)
