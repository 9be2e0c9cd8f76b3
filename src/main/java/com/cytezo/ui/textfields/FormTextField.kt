package com.cytezo.ui.textfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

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
) {
    // False only when text is null or blank and alwaysShowLabel is off. For example, text " "
    // gives false, but the same text with alwaysShowLabel set gives true.
    val hasText = !(text.isNullOrBlank() && !alwaysShowLabel)
    val state = TextFieldState(
        textFieldValue = value,
        hasText = hasText,
        label = label,
        text = text.orEmpty(),
        keyboardType = keyboardType,
        singleLine = singleLine,
        placeholder = placeholder,
        icon = icon,
        imeAction = onImeAction?.let { ImeAction.Done } ?: ImeAction.Next,
        type = type,
    )
    TextField(
        textFieldState = state,
        onClick = onClick,
        onImeAction = onImeAction,
        onFocus = onFocus,
        modifier = modifier,
        onValueChange = onValueChange,
    )
}
