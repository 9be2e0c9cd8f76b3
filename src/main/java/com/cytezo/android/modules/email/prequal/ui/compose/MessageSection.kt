/*
 * Wraps a multiline text field and a character counter, and turns Compose focus events into
 * separate focused and unfocused callbacks. The caller owns the text, the counter text and the
 * error. The composable itself only remembers whether its subtree last had focus.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.ui.textfields.MultilineFormTextField
import com.cytezo.ui.theme.RmTheme

/**
 * A message to the agent with its character count under it. Focus changes are reported once per
 * change, so the caller can track when the user starts and leaves the field.
 */
@Composable
fun MessageSection(
    value: TextFieldValue,
    characterCountText: String,
    characterCountShowAsError: Boolean,
    errorMessage: String?,
    onValueChanged: (TextFieldValue) -> Unit,
    onFocused: () -> Unit,
    onUnfocused: () -> Unit,
) {
    // Remembered across recompositions, so a repeated focus event with an unchanged hasFocus fires
    // nothing. It starts false, so a first event reporting no focus is ignored too.
    var isFocused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.onFocusChanged { focus ->
            if (focus.hasFocus != isFocused) {
                isFocused = focus.hasFocus
                if (focus.hasFocus) onFocused() else onUnfocused()
            }
        },
    ) {
        // The error state and the error message both follow errorMessage, so a null one clears
        // both.
        MultilineFormTextField(
            value = value,
            hint = "",
            label = stringResource(R.string.pre_qual_about_you_your_message_to_the_agent),
            isError = errorMessage != null,
            errorMessage = errorMessage,
            onValueChange = onValueChanged,
            onImeAction = {},
        )
        // The counter takes the error colour whenever the caller flags the count, even when there
        // is no errorMessage.
        Text(
            text = characterCountText,
            style = RmTheme.typography.copy,
            color = if (characterCountShowAsError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}
