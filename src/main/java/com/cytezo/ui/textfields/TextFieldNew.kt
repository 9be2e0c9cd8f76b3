/*
 * Draws an outlined text field from a TextFieldStateNew, with an optional message line underneath.
 * The state supplies the value, label, icons, error flag, keyboard type and IME action. Edits are
 * handed out through onTextChanged and not stored here, so the caller must write the new value
 * back into the state for the text to change. Focus changes are read from one interaction source
 * and sent to onFocused and onUnfocused. The keyboard's Done action clears focus and then calls
 * onDone, and Next moves focus down.
 */
package com.cytezo.ui.textfields

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun TextFieldNew(
    state: TextFieldStateNew,
    modifier: Modifier = Modifier,
    onTextChanged: (TextFieldValue) -> Unit,
    colors: TextFieldColors = KansoTheme.componentColours.textField,
    onFocused: () -> Unit = {},
    onDone: (() -> Unit)? = null,
    onUnfocused: () -> Unit = {},
    testTag: String? = null
) {
    val focusManager: FocusManager = LocalFocusManager.current
    // The error colour is used only while state.isError is set, and only the message Text below
    // uses this colour.
    val messageColor = if (state.isError) KansoTheme.colours.systemError else KansoTheme.colours.textPrimary
    // The source is remembered so that the same instance goes to OutlinedTextField and is also
    // watched by collectIsFocusedAsState and the LaunchedEffect. A new instance on each
    // recomposition would not see the field's focus events.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The label counts as moved when the field has focus or holds any text. For example, an
    // unfocused field containing "12" still keeps its label moved.
    val isLabelMoved = isFocused || state.value.text.isNotEmpty()
    // Starts as true. For password fields, true selects PasswordVisualTransformation below, so the
    // text is masked at first. The trailing icon flips this value.
    var isPasswordShown by remember { mutableStateOf(true) }

    // Keyed on Unit, so collection starts once and runs as long as this composable stays in
    // composition. Interactions other than Focus and Unfocus, such as presses, fall through the
    // when and do nothing.
    LaunchedEffect(Unit) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> {
                    onFocused()
                }

                is FocusInteraction.Unfocus -> {
                    onUnfocused()
                }
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            modifier = modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(KansoTheme.dimensions.x1),
            value = state.value,
            onValueChange = onTextChanged,
            textStyle = KansoTheme.typography.copy,
            enabled = state.enabled,
            leadingIcon = state.leadingIcon?.let {
                textFieldIcon(
                    it.iconRes,
                    it.contentDescription,
                )
            },
            label = { TextFieldLabel(state.label, isLabelMoved, state.isSingleLine) },
            trailingIcon = if (state.keyboardOption == KeyboardType.Password) {
                passwordTextFieldTrailingIcon(isPasswordShown) {
                    isPasswordShown = !isPasswordShown
                }
            } else if (state.trailingIcon?.onClick != null)
                {
                    textFieldTrailingIcon(
                        state.trailingIcon.iconRes,
                        state.trailingIcon.contentDescription,
                        state.trailingIcon.onClick
                        )
                } else if (state.trailingIcon != null) {
                textFieldIcon(
                    state.trailingIcon.iconRes,
                    state.trailingIcon.contentDescription,
                )
            } else null,
            isError = state.isError,
            visualTransformation = if (state.keyboardOption == KeyboardType.Password && isPasswordShown) {
                PasswordVisualTransformation()
            } else if (state.keyboardOption == KeyboardType.Number) {
                PriceTransformation(KansoTheme.colours.textTertiary)
            } else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = state.keyboardOption,
                imeAction = state.imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onDone?.invoke()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            singleLine = state.isSingleLine,
            interactionSource = interactionSource,
            colors = colors
        )

        // The message row is left out entirely when the message is empty. Because the test tag is
        // set on this Text and not on the field, the tag is absent whenever there is no message.
        if (state.message.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = KansoTheme.dimensions.x2,
                        top = KansoTheme.dimensions.x1,
                        end = KansoTheme.dimensions.x2
                    )
                    .semantics {
                        // The tag is added to semantics only when a non-null testTag is passed in.
                        if (testTag != null) {
                            this.testTag = testTag
                        }
                    },
                text = state.message,
                style = KansoTheme.typography.smallCopy,
                color = messageColor
            )
        }
    }
}
