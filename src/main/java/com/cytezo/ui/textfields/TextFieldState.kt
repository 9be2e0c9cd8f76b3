/*
 * Holds a text field's value, error flag, texts, keyboard and IME options, and optional icons.
 */
package com.cytezo.ui.textfields

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Defaults give an enabled, editable, single-line standard field without error; change it through
 * copy, as every property is val.
 */
data class TextFieldState(
    val value: TextFieldValue = TextFieldValue(),
    val isError: Boolean = false,
    val placeholder: String? = null,
    val label: String = "",
    val contentDescription: String? = null,
    val message: String = "",
    val readOnly: Boolean = false,
    val keyboardOption: KeyboardType = KeyboardType.Text,
    val textFieldType: TextFieldType = TextFieldType.STANDARD,
    val imeAction: ImeAction = ImeAction.Next,
    val enabled: Boolean = true,
    val isSingleLine: Boolean = true,
    val leadingIcon: TextFieldIcon? = null,
    val trailingIcon: TextFieldIcon? = null,
)
