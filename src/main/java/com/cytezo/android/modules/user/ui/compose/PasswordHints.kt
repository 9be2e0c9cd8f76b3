/*
 * Shared form pieces for the account screens, none of which keeps state of its own.
 * AccountTextField turns an optional error string and an optional done callback into the design
 * system's TextFieldState. PasswordHintList draws three password rules, each coloured and given an
 * icon by its HintItemState. PasswordSecureMessage picks a title, message and colour from its
 * state, and only in the error state does it add a link button.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.HintItemState
import com.cytezo.android.kanso.formfields.PasswordHintListStateUi
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * A form field that shows its error message in the error colour.
 */
@Composable
internal fun AccountTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: TextFieldValue,
    error: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
    showAsError: Boolean = error != null,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit = {},
    onUnfocus: () -> Unit = {},
    onDone: (() -> Unit)? = null,
) {
    // showAsError defaults to error != null but callers may set it on its own. When error is null
    // the message is an empty string. The IME action is Done when onDone is given and Next
    // otherwise.
    TextField(
        modifier = modifier.fillMaxWidth(),
        state = TextFieldState(
            value = value,
            label = label,
            isError = showAsError,
            message = error.orEmpty(),
            keyboardOption = keyboardType,
            imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next,
        ),
        onValueChange = onValueChange,
        onFocused = onFocus,
        onUnfocused = onUnfocus,
        onDone = onDone,
    )
}

/**
 * The rules a new password must meet, each coloured by its state.
 */
@Composable
internal fun PasswordHintList(state: PasswordHintListStateUi) {
    // Three rules in a fixed order: uppercase, number, then characters. Each reads its own
    // HintItemState from the list state.
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5)) {
        PasswordHint(R.string.password_hint_uppercase, state.uppercase)
        PasswordHint(R.string.password_hint_number, state.number)
        PasswordHint(R.string.password_hint_characters, state.characters)
    }
}

/**
 * The icon and the text share the colour from state.colorRes, and the icon comes from
 * state.drawableRes. The icon has no content description, so only the rule text is read aloud.
 */
@Composable
private fun PasswordHint(@StringRes text: Int, state: HintItemState) {
    val colour = colorResource(state.colorRes)
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(state.drawableRes),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = colour,
        )
        Text(text = stringResource(text), style = RmTheme.typography.smallCopy, color = colour)
    }
}

/**
 * The advice on choosing a password not found in a breach; once the server has found the typed
 * one in a breach it turns into an error with a link that explains more.
 */
@Composable
internal fun PasswordSecureMessage(state: PasswordSecureMessageStateUi, onLinkClicked: () -> Unit) {
    // Each state picks an optional title, a message and a colour, and only DynamicError uses the
    // theme's error colour. For example, StaticInfo gives a single on-surface line with no title,
    // while DynamicInfo adds a title above its message.
    val (title, message, colour) = when (state) {
        PasswordSecureMessageStateUi.StaticInfo ->
            Triple(null, R.string.secure_password_static_message, MaterialTheme.colorScheme.onSurface)
        PasswordSecureMessageStateUi.DynamicInfo ->
            Triple(R.string.secure_password_info_message_title, R.string.secure_password_info_message, MaterialTheme.colorScheme.onSurface)
        PasswordSecureMessageStateUi.DynamicError ->
            Triple(R.string.secure_password_error_message_title, R.string.secure_password_error_message, MaterialTheme.colorScheme.error)
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5)) {
        title?.let { Text(text = stringResource(it), style = RmTheme.typography.smallCopyMedium, color = colour) }
        Text(text = stringResource(message), style = RmTheme.typography.smallCopy, color = colour)
        // The link button exists only in the error state and reports taps through onLinkClicked.
        if (state == PasswordSecureMessageStateUi.DynamicError) {
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.secure_password_link)),
                hasContentPadding = false,
                onClick = onLinkClicked,
            )
        }
    }
}
