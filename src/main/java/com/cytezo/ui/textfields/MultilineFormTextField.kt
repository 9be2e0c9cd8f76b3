/*
 * Renders a labelled multi-line form input as a column: the text box sits on top, a small label
 * below it, and an optional error line under that, with a fixed theme gap between them. The box's
 * error state comes from either the isError flag or a non-blank errorMessage, while the label
 * colour follows isError alone. Text edits and the keyboard action go straight through to the
 * shared TextField composable.
 */
package com.cytezo.ui.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun MultilineFormTextField(value: TextFieldValue,
                           hint: String,
                           label: String,
                           isError: Boolean,
                           errorMessage: String?,
                           onValueChange: (TextFieldValue) -> Unit,
                           onImeAction: () -> Unit,
                           onClick: () -> Unit = {},
                           minHeight: Dp = 82.dp,
                           ) {
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        // Either source marks the box as in error, e.g. isError = false with errorMessage =
        // "Required" still gives showError = true.
        val showError = (!errorMessage.isNullOrBlank() || isError)
        val props = TextFieldState(value = value,
            isError = showError,
            placeholder = hint,
            imeAction = ImeAction.Default,
            isSingleLine = false)

        // defaultMinSize only sets a minimum height, 82.dp unless overridden, and only when the
        // parent imposes none; the test tag lets UI tests locate the field.
        val modifier = Modifier
            .defaultMinSize(minHeight = minHeight)
            .testTag("MessageField")

        TextField(state = props,
            modifier = modifier,
            onValueChange = onValueChange,
            onDone = onImeAction,
        )
        // The label colour checks isError only, so an error message alone turns the box red but
        // leaves the label in the normal colour.
        Text(text = label,
            modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
            color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy)
        // Shown whenever errorMessage is non-null, even if it is blank, regardless of isError.
        errorMessage?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RmTheme.dimensions.x2),
                color = MaterialTheme.colorScheme.error,
                style = RmTheme.typography.smallCopy)
        }
    }
}

/**
 * Design-time preview that renders TextFieldPreview inside RmTheme.
 */
@Composable
@RmPreview
fun MultilineTextFieldPreview() {
    RmTheme {
        TextFieldPreview()
    }
}
