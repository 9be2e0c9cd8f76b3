/*
 * Bundles a text field's settings into one immutable value.
 */
package com.cytezo.android.kanso.compose.textfield

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * With all defaults the field is enabled, single-line and unobscured, holds its own text, shows an
 * empty hint and label, and uses the Next action.
 */
public data class TextFieldState(
    val text: TextFieldText = TextFieldText.UseInternalState,
    val isError: Boolean = false,
    val hint: String = "",
    val label: String = "",
    val keyboardOption: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Next,
    val enabled: Boolean = true,
    val isSingleLine: Boolean = true,
    val obfuscation: TextFieldObfuscation = TextFieldObfuscation.ToggleUnavailable,
)
