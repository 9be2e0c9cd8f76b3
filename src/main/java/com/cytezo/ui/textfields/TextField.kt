/*
 * Renders an outlined input whose text, flags, label, icons, placeholder and message all come from
 * a TextFieldState, while the caller owns the TextFieldValue and receives each edit through
 * onValueChange. One remembered MutableInteractionSource carries focus: it drives the animated
 * label and forwards focus and unfocus events to the caller's callbacks. A Password keyboard type
 * turns on masking plus a show/hide trailing toggle kept in local remembered state, and that
 * toggle takes precedence over any trailing icon in the state. Keyboard Done clears focus before
 * calling onDone, and Next moves focus downward.
 */
package com.cytezo.ui.textfields

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.accentActive
import com.cytezo.ui.theme.contentTertiary

/**
 * The shown text is exactly state.value, so the caller must write each TextFieldValue from
 * onValueChange back into state or typing will not appear; onDone runs only after focus has been
 * cleared.
 */
@Composable
fun TextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    onFocused: () -> Unit = {},
    onDone: (() -> Unit)? = null,
    onUnfocused: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Tints only the supporting message; the label follows its own error rule further down.
    val statusColor = if (state.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface

    // Remembered so that the focus state read on the next line and the collector in LaunchedEffect
    // observe the same instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The label floats up while the field is focused or holds text
    val isActive = interactionSource.collectIsFocusedAsState().value || state.value.text.isNotEmpty()
    // Masking starts on and lives only in this composition, so if the field leaves and re-enters
    // composition the password is hidden again.
    var isPasswordHidden by remember { mutableStateOf(true) }

    // Keyed on Unit, so a single collector runs for the life of this composable and maps each
    // focus interaction to its callback; other interaction types, such as presses, fall through
    // the when untouched.
    LaunchedEffect(Unit) {
        interactionSource.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> onFocused()
                is FocusInteraction.Unfocus -> onUnfocused()
            }
        }
    }

    // The caller's modifier comes first, then full width, then an optional semantics description;
    // with no description a bare Modifier is chained, which adds nothing.
    OutlinedTextField(
        value = state.value,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .fillMaxWidth()
            .then(
                state.contentDescription?.let { description ->
                    Modifier.semantics {
                        contentDescription = description
                    }
                } ?: Modifier,
            ),
        enabled = state.enabled,
        isError = state.isError,
        readOnly = state.readOnly,
        singleLine = state.isSingleLine,
        textStyle = RmTheme.typography.copy,
        shape = RoundedCornerShape(RmTheme.dimensions.x1),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = MaterialTheme.colorScheme.accentActive,
            cursorColor = MaterialTheme.colorScheme.accentActive,
            focusedLabelColor = MaterialTheme.colorScheme.accentActive,
            selectionColors = TextSelectionColors(
                handleColor = MaterialTheme.colorScheme.accentActive,
                backgroundColor = MaterialTheme.colorScheme.accentActive.copy(alpha = 0.4f),
            ),
        ),
        interactionSource = interactionSource,
        visualTransformation =
            when {
                // Order matters: a hidden password wins over price formatting, so a password field
                // typed as PRICE shows dots, and only once revealed does it reach the PRICE
                // branch.
                state.keyboardOption == KeyboardType.Password &&
                    isPasswordHidden -> PasswordVisualTransformation()
                state.textFieldType == TextFieldType.PRICE ->
                    PriceTransformation(MaterialTheme.colorScheme.contentTertiary)
                else -> VisualTransformation.None
            },
        label = if (state.label.isEmpty()) {
            null
        } else {
            {
                // Only in error with empty text does the label get onSurfaceVariant; otherwise
                // null becomes Color.Unspecified in TextFieldLabel, letting the field's own label
                // colors, such as the accent focused color, apply. When the field has a content
                // description the label is dropped from semantics so it is not announced twice.
                TextFieldLabel(
                    text = state.label,
                    color = if (state.isError && state.value.text.isEmpty()) {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    } else {
                        null
                    },
                    isActive = isActive,
                    singleLine = state.isSingleLine,
                    hideFromAccessibility = state.contentDescription != null,
                )
            }
        },
        placeholder = state.placeholder?.let { placeholderText ->
            {
                Text(
                    text = placeholderText,
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.contentTertiary,
                )
            }
        },
        supportingText = if (state.message.isEmpty()) {
            null
        } else {
            {
                // Shown only for a non-empty message, in error or onSurface color through
                // statusColor.
                Text(
                    text = state.message,
                    modifier = Modifier.fillMaxWidth(),
                    color = statusColor,
                    style = RmTheme.typography.smallCopy,
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = state.keyboardOption,
            imeAction = state.imeAction,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onDone?.invoke()
            },
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
        leadingIcon = state.leadingIcon?.let {
            {
                // A leading icon without its own tint falls back to the tertiary content color.
                Icon(
                    painter = painterResource(it.iconRes),
                    contentDescription = it.contentDescription,
                    tint = it.tint ?: MaterialTheme.colorScheme.contentTertiary,
                )
            }
        },
        trailingIcon = if (state.keyboardOption == KeyboardType.Password || state.trailingIcon != null) {
            {
                // With a Password keyboard the state's trailingIcon is ignored entirely and the
                // visibility toggle is shown instead.
                if (state.keyboardOption == KeyboardType.Password) {

                    PasswordTextFieldTrailingIcon(
                        isPasswordHidden = isPasswordHidden,
                        onTogglePasswordVisibility = {
                            isPasswordHidden = !isPasswordHidden
                        },
                    )
                } else {
                    state.trailingIcon?.let {
                        // A clickable trailing icon becomes a padded IconButton drawn by
                        // textFieldIcon with a fixed tertiary tint, so its own tint is not used; a
                        // non-clickable one is a plain Icon that honors the tint.
                        if (it.onClick != null) {
                            TextFieldTrailingIcon(
                                iconRes = it.iconRes,
                                contentDescription = it.contentDescription,
                                onClick = it.onClick,
                            )
                        } else {
                            Icon(
                                painter = painterResource(it.iconRes),
                                contentDescription = it.contentDescription,
                                tint = it.tint ?: MaterialTheme.colorScheme.contentTertiary,
                            )
                        }
                    }
                }
            }
        } else {
            null
        },
    )
}

@Composable
private fun TextFieldLabel(
    text: String,
    color: Color?,
    isActive: Boolean,
    singleLine: Boolean = true,
    hideFromAccessibility: Boolean = false,
) {
    // Animates labelProgress from 0 (resting) to 1 (active) and back over 150 ms each time
    // isActive flips.
    val transition = updateTransition(isActive, "TextFieldInputState")

    val labelProgress by transition.animateFloat(
        label = "LabelProgress",
        transitionSpec = {
            tween(150)
        },
    ) {
        if (it) 1f else 0f
    }

    val baseTextStyle = RmTheme.typography.copy
    val smallTextStyle = RmTheme.typography.smallCopy
    // Interpolates the style between the two theme styles; at progress 0.5 the label sits halfway
    // between copy and smallCopy.
    val textStyle = lerp(baseTextStyle, smallTextStyle, labelProgress)
    val fixedColor = color ?: Color.Unspecified

    // A resting label in a multi-line field may wrap to two lines; once active, or in a
    // single-line field, it is cut to one line with an ellipsis.
    val maxLineTextWrap = if (!isActive && !singleLine) 2 else 1

    Text(
        text = text,
        modifier = if (hideFromAccessibility) {
            // Replaces the label's semantics with an empty set, so its text is not exposed to
            // accessibility services.
            Modifier.clearAndSetSemantics { }
        } else {
            Modifier
        },
        color = fixedColor,
        maxLines = maxLineTextWrap,
        overflow = TextOverflow.Ellipsis,
        style = textStyle,
    )
}

@Composable
private fun PasswordTextFieldTrailingIcon(
    isPasswordHidden: Boolean,
    onTogglePasswordVisibility: () -> Unit,
) {
    // The icon and its description name the action a tap will take: while hidden it offers to
    // show, while shown it offers to hide.
    val passwordIconRes = if (isPasswordHidden) {
        R.drawable.ic_show
    } else {
        R.drawable.ic_hide
    }
    val passwordIconContentDescription = if (isPasswordHidden) {
        R.string.show_password_content_description
    } else {
        R.string.hide_password_content_description
    }

    TextFieldTrailingIcon(
        iconRes = passwordIconRes,
        contentDescription = stringResource(passwordIconContentDescription),
        onClick = onTogglePasswordVisibility,
    )
}

@Composable
private fun TextFieldTrailingIcon(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // The test tag lets UI tests locate the trailing button, and the horizontal padding uses the
    // theme's x1 spacing.
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(horizontal = RmTheme.dimensions.x1)
            .testTag("TextFieldTrailingIcon"),
        content = textFieldIcon(iconRes, contentDescription),
    )
}

/**
 * Returns a composable lambda rather than emitting the icon, so the result can be handed to a
 * content slot such as IconButton's.
 */
@Composable
fun textFieldIcon(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        tint = MaterialTheme.colorScheme.contentTertiary,
    )
}

/**
 * The preview renders a plain OutlinedTextField inside the theme rather than TextField, so none of
 * this file's colors, label animation or icons appear in it.
 */
@RmPreview
@Composable
fun TextFieldPreview() {
    RmTheme {
        OutlinedTextField(
            value = TextFieldValue("price"),
            onValueChange = {},
            label = {
                Text(text = "Label")
            },
            supportingText = {
                Text(text = "Helper")
            },
        )
    }
}
