package com.cytezo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.checkbox.TextCheckbox
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * This composable is only for use in screens with XML Views.
 * Should be deleted when all screens are migrated to Compose.
 *
 * Compatibility variant of [RmAlertDialog] for XML-based screens that
 * takes in an [AlertDialogCompatConfig]. This composable hoists the state
 * of whether the checkbox is checked, and calls the respective actions.
 *
 * @see AlertDialogCompatConfig
 */
@Deprecated(
    message = "This composable is only for use in screens with XML Views. Should be deleted when all screens are migrated to Compose.",
    replaceWith = ReplaceWith("RmAlertDialog"),
)
/**
 * The positive button is never destructive here, because no destructive flag is passed on.
 */
@Composable
fun RmAlertDialogCompat(
    config: AlertDialogCompatConfig,
    onDismiss: () -> Unit,
) {
    // Stays null until the user toggles the checkbox, so the positive action can tell "never
    // touched" (null) from "unchecked" (false).
    val checkboxState = remember { mutableStateOf<Boolean?>(null) }

    val title = config.title
    val message = config.message
    val positiveButtonText = config.positiveButtonText
    val negativeButtonText = config.negativeButtonText
    val checkboxText = config.checkboxText
    // The checkbox itself needs a concrete value, so an untouched box is drawn unchecked.
    val checkboxChecked = checkboxState.value ?: false

    // The lambda reads checkboxState at click time, not at remember time, so it passes the latest
    // checkbox value without re-keying. The caller's action runs before onDismiss.
    val doOnPositiveAction = remember(config.doOnPositiveAction, onDismiss) {
        with(config.doOnPositiveAction) {
            fun(): Unit {
                this?.invoke(checkboxState.value ?: false)
                onDismiss()
            }
        }
    }

    // Runs the caller's action, if any, then always dismisses, so a null action still closes the
    // dialog.
    val doOnNegativeAction = remember(config.doOnNegativeAction, onDismiss) {
        with(config.doOnNegativeAction) {
            fun(): Unit {
                this?.invoke()
                onDismiss()
            }
        }
    }

    // Needs no keys because checkboxState is the same remembered state object on every
    // recomposition.
    val onCheckboxChanged = remember {
        fun(checked: Boolean) {
            checkboxState.value = checked
        }
    }

    RMAlertDialog(
        onDismiss = onDismiss,
        title = title,
        message = message,
        cancelable = config.isCancelable,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        checkboxText = checkboxText,
        checkboxChecked = checkboxChecked,
        doOnPositiveAction = doOnPositiveAction,
        doOnNegativeAction = doOnNegativeAction,
        onCheckboxChanged = onCheckboxChanged,
    )
}

@Composable
private fun AlertDialogContent(
    message: String?,
    checkboxText: String?,
    checkboxChecked: Boolean,
    onCheckboxChanged: (Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2_5),
        horizontalAlignment = Alignment.Start,
    ) {
        if (message != null) {
            Text(
                text = message,
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }

        if (checkboxText != null) {
            // Turns off Material's minimum touch-target padding so the checkbox row isn't enlarged
            // beyond its own size inside the dialog body.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                TextCheckbox(
                    checked = checkboxChecked,
                    onCheckedChange = onCheckboxChanged,
                    text = checkboxText,
                )
            }
        }
    }
}

/**
 * An alert dialog composable that uses [AlertDialogConfig] for handling the dialog content.
 * This composable hoists the checkbox state, and calls the respective actions.
 *
 * @see AlertDialogConfig
 */
@Composable
fun RmAlertDialog(
    config: AlertDialogConfig,
    doOnPositiveAction: ((checkboxState: Boolean?) -> Unit)? = null,
    doOnNegativeAction: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // Stays null until the user toggles the checkbox, so doOnPositiveAction receives null if the
    // box was never touched, and true or false afterwards.
    val checkboxState = remember { mutableStateOf<Boolean?>(null) }

    val title = config.title
    val message = config.message
    val positiveButtonText = config.positiveButtonText
    val destructivePositiveButton = config.isPositiveButtonDestructive
    val negativeButtonText = config.negativeButtonText
    val checkboxText = config.checkboxText
    val checkboxChecked = checkboxState.value ?: false

    // Re-created only when the action or onDismiss changes. The checkbox value is read at click
    // time, and the action runs before onDismiss.
    val dismissAndDoOnPositiveAction = remember(doOnPositiveAction, onDismiss) {
        with(doOnPositiveAction) {
            fun(): Unit {
                this?.invoke(checkboxState.value)
                onDismiss()
            }
        }
    }

    // A null doOnNegativeAction still dismisses. This wrapper is passed to the button whether or
    // not a negative button is shown.
    val dismissAndDoOnNegativeAction = remember(doOnNegativeAction, onDismiss) {
        with(doOnNegativeAction) {
            fun(): Unit {
                this?.invoke()
                onDismiss()
            }
        }
    }

    val onCheckboxChanged = remember {
        fun(checked: Boolean) {
            checkboxState.value = checked
        }
    }

    RMAlertDialog(
        onDismiss = onDismiss,
        title = title,
        message = message,
        cancelable = config.isCancelable,
        positiveButtonText = positiveButtonText,
        positiveButtonDestructive = destructivePositiveButton,
        negativeButtonText = negativeButtonText,
        checkboxText = checkboxText,
        checkboxChecked = checkboxChecked,
        doOnPositiveAction = dismissAndDoOnPositiveAction,
        doOnNegativeAction = dismissAndDoOnNegativeAction,
        onCheckboxChanged = onCheckboxChanged,
    )
}

/**
 * @param title The title for the dialog. The title will not be displayed if null or blank.
 * @param message The message of the dialog. The message will not be displayed if null or blank.
 * @param cancelable Determines if the user can dismiss the dialog by pressing back or clicking outside of it. Default is true.
 * @param positiveButtonText The text for the positive action button of the dialog. Defaults to the "ok" string resource.
 * @param positiveButtonDestructive Specifies if the positive action is destructive. Defaults to false.
 * @param negativeButtonText The text for the negative action button of the dialog. Defaults to null, in which the button will not be displayed.
 * @param checkboxText The text for the optional checkbox of the dialog. Defaults to null, in which the checkbox will not be displayed.
 * @param checkboxChecked The checked state of the checkbox. Defaults to false.
 * @param doOnPositiveAction The action to perform when the positive button is clicked. Defaults to onDismiss.
 * @param doOnNegativeAction The action to perform when the negative button is clicked. Defaults to onDismiss.
 * @param onCheckboxChanged The action to perform when the checkbox is changed. Defaults to an empty function.
 * @param onDismiss Callback to be called when the dialog needs to be dismissed.
 */
@Deprecated(
    message = "Replace with RmAlertDialog that takes in an AlertDialogConfig, which handles the checkbox state internally.",
    replaceWith = ReplaceWith("RmAlertDialog(config, doOnPositiveAction, doOnNegativeAction, onDismiss)"),
)
/**
 * Clicking a button runs only the given action. A custom action that doesn't call onDismiss leaves
 * the dialog open. With the defaults, both buttons dismiss.
 */
@Composable
fun RMAlertDialog(
    onDismiss: () -> Unit,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    positiveButtonText: String = stringResource(id = R.string.ok),
    positiveButtonDestructive: Boolean = false,
    negativeButtonText: String? = null,
    checkboxText: String? = null,
    checkboxChecked: Boolean = false,
    doOnPositiveAction: () -> Unit = onDismiss,
    doOnNegativeAction: () -> Unit = onDismiss,
    onCheckboxChanged: (Boolean) -> Unit = {},
) {
    // Blank strings count as absent, so an empty title or message doesn't reserve an empty slot in
    // the dialog.
    val actualMessage = if (message.isNullOrBlank()) null else message
    val actualTitle = if (title.isNullOrBlank()) null else title
    val actualCheckboxChecked = checkboxChecked

    // The positive button is always shown. onDismissRequest fires only when cancelable is true,
    // because back press and outside clicks are disabled otherwise.
    AlertDialog(
        onDismissRequest = onDismiss, // called when the user navigates back, or clicks outside the dialog
        confirmButton = {
            TertiaryButton(
                content = ButtonContent.Text(text = positiveButtonText),
                isError = positiveButtonDestructive,
                onClick = doOnPositiveAction,
            )
        },
        dismissButton = {
            if (negativeButtonText != null) {
                // The negative button is shown only when its text is non-null. An empty string
                // still shows a button.
                TertiaryButton(
                    content = ButtonContent.Text(text = negativeButtonText),
                    onClick = doOnNegativeAction,
                )
            }
        },
        title = actualTitle?.let { { Text(text = it, color = MaterialTheme.colorScheme.onSurface) } },
        text = if (actualMessage != null || checkboxText != null) {
            {
                // Appears when there is a message, a checkbox, or both. Each part is left out on
                // its own when it is null.
                AlertDialogContent(
                    message = actualMessage,
                    checkboxText = checkboxText,
                    checkboxChecked = actualCheckboxChecked,
                    onCheckboxChanged = onCheckboxChanged,
                )
            }
        } else {
            // No body slot is given when there is neither message nor checkbox, so the dialog
            // shows only the title and buttons.
            null
        },
        containerColor = MaterialTheme.colorScheme.surface,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
        ),
    )
}

/**
 * Preview of [RMAlertDialog] with a title, message, checkbox and negative button.
 */
@RmPreview
@Composable
fun RMAlertDialogPreview() {
    RmTheme {
        RMAlertDialog(
            onDismiss = {},
            title = "Alert",
            message = "This is an alert dialog.",
            cancelable = true,
            positiveButtonText = "OK",
            negativeButtonText = "Cancel",
            checkboxText = "Checkbox",
        )
    }
}

/**
 * Preview of [RMAlertDialog] without a message.
 */
@RmPreview
@Composable
fun RMAlertDialogWithoutMessagePreview() {
    RmTheme {
        RMAlertDialog(
            onDismiss = {},
            title = "Alert",
            message = null,
            cancelable = true,
            positiveButtonText = "OK",
            negativeButtonText = "Cancel",
            checkboxText = "Checkbox",
        )
    }
}

/**
 * Preview of [RMAlertDialog] with only a long title and both buttons, the positive one destructive.
 */
@RmPreview
@Composable
fun RMAlertDialogTitleOnlyPreview() {
    RmTheme {
        RMAlertDialog(
            onDismiss = {},
            title = "This is a very long alert dialog title that definitely goes over three lines because it just does, trust me.",
            cancelable = false,
            positiveButtonText = "OK",
            positiveButtonDestructive = true,
            negativeButtonText = "Cancel",
        )
    }
}
