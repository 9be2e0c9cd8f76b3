/*
 * Turns form-style arguments into one TextFieldState and renders it through TextField with the
 * callbacks. Each edit reaches the caller through onValueChange, and the field shows whatever
 * value it is given.
 */
package com.cytezo.ui.textfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * errorMessage sets the error flag and overrides text as the message: "Required" with text "Hint"
 * gives isError true and message "Required", while both null give no error and an empty message.
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: TextFieldValue,
    text: String? = null,
    placeholder: String? = null,
    alwaysShowLabel: Boolean = false,
    singleLine: Boolean = true,
    type: TextFieldType = TextFieldType.STANDARD,
    keyboardType: KeyboardType = KeyboardType.Text,
    onClick: () -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit,
    onImeAction: (() -> Unit)? = null,
    icon: TextFieldIcon? = null,
    onFocus: () -> Unit = {},
    errorMessage: String? = null,
    enabled: Boolean = true,
) {
    // The text shows as the field's message. The label floats once the field is focused or holds
    // text, so alwaysShowLabel and onClick have no part in this field.
    val state = TextFieldState(
        value = value,
        label = label,
        isError = errorMessage != null,
        message = errorMessage ?: text.orEmpty(),
        enabled = enabled,
        keyboardOption = keyboardType,
        isSingleLine = singleLine,
        placeholder = placeholder,
        trailingIcon = icon,
        imeAction = onImeAction?.let { ImeAction.Done } ?: ImeAction.Next,
        textFieldType = type,
    )
    // The same onImeAction picks the keyboard action: Done when it is given and Next when it is
    // null. It is then passed here as onDone.
    TextField(
        state = state,
        onDone = onImeAction,
        onFocused = onFocus,
        modifier = modifier,
        onValueChange = onValueChange,
    )
}
