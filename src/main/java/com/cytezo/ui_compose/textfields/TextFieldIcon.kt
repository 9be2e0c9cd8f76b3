package com.cytezo.ui_compose.textfields

import androidx.annotation.DrawableRes

/**
 * Defines how an Icon should be set up in a text field
 */
data class TextFieldIcon(
    @DrawableRes val iconRes: Int,
    val contentDescription: String? = null,
    val onClick: (() -> Unit)? = null
)
