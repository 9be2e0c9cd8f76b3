/*
 * Draws Material 3 snackbars in the app's own theme. rmSnackbarHost wraps a SnackbarHost around
 * the given SnackbarHostState. Whenever that state has a current message, it renders the data with
 * RmSnackbar. RmSnackbar puts the message on the theme's primaryFixed container and adds a text
 * action button only when the data carries an action label. The preview feeds RmSnackbar a fixed
 * data object whose callbacks do nothing.
 */
package com.cytezo.ui.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.getRippleConfiguration

/**
 * Returns a composable lambda instead of composing directly, so callers can hand it to a
 * composable slot. The modifier goes to each snackbar, not to the host.
 */
fun rmSnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier): @Composable () -> Unit = {
    androidx.compose.material3.SnackbarHost(hostState) {
        RmSnackbar(it, modifier)
    }
}

@Composable
fun RmSnackbar(data: SnackbarData, modifier: Modifier = Modifier) {
    val actionLabel = data.visuals.actionLabel
    Snackbar(
        modifier = modifier
            .padding(RmTheme.dimensions.x1),
        // No action slot at all when there is no action label
        action = if (actionLabel != null) {
            {
                // The ripple configuration built from the primary colour is provided only around
                // the action button, so it does not affect the message text.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides getRippleConfiguration(MaterialTheme.colorScheme.primary),
                ) {
                    // A click calls performAction, which ends the pending showSnackbar call with
                    // an action result. The test tag lets UI tests find this button.
                    TextButton(
                        onClick = { data.performAction() },
                        modifier = Modifier.testTag("SnackbarActionButton"),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.primary,
                        ),
                    ) {
                        Text(
                            text = actionLabel,
                            style = RmTheme.typography.copyMedium,
                        )
                    }
                }
            }
        } else {
            null
        },
        containerColor = MaterialTheme.colorScheme.primaryFixed,
    ) {
        Text(
            text = data.visuals.message,
            color = MaterialTheme.colorScheme.onPrimaryFixed,
            style = RmTheme.typography.copy,
        )
    }
}

@RmPreview
@Composable
fun RMSnackbarHostPreview() {
    RmTheme {
        RmSnackbar(
            object : SnackbarData {
                // The action label is non-null, so the preview shows the action button, and
                // clicking it has no effect.
                override val visuals =
                    object : SnackbarVisuals {
                        override val message: String = "This is a snackbar message"
                        override val actionLabel: String = "Action"
                        override val withDismissAction: Boolean = false
                        override val duration: SnackbarDuration = SnackbarDuration.Short
                    }

                override fun dismiss() = Unit

                override fun performAction() = Unit
            },
        )
    }
}
