/*
 * Holds one text field's display state as an immutable value, so any change means copying it.
 */
package com.cytezo.ui.textfields

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Defaults give an enabled, single-line, error-free field with no icons, a text keyboard and a
 * Next IME action.
 */
data class TextFieldStateNew(
    val value: TextFieldValue = TextFieldValue(),
    val isError: Boolean = false,
    val label: String = "",
    val message: String = "",
    val keyboardOption: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Next,
    val enabled: Boolean = true,
    val isSingleLine: Boolean = true,
    val leadingIcon: TextFieldIcon? = null,
    val trailingIcon: TextFieldIcon? = null
)
