package com.cytezo.android.modules.saved.collaboration.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationUiEvent
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationUiState
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.extensions.throttledFirst
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreen
import com.cytezo.ui.screen.RmScreenTopBarConfiguration
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun AcceptInvitationScreen(model: AcceptInvitationViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are not collected
    // while the screen is in the background.
    val state = model.state.collectAsStateWithLifecycle()

    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = model::onResume,
    )

    // An explicit cast is needed below because state.value is a property getter and can't be
    // smart-cast after the is-check.
    if (state.value is AcceptInvitationUiState.Error) {
        // The click lambdas read state.value when clicked, not when composed, so the primary
        // button sends the actionEvent of whichever state is current at that moment.
        AcceptInvitationErrorContent(
            error = state.value as AcceptInvitationUiState.Error,
            onPrimaryButtonClicked = { model.onUiEvent(state.value.actionEvent) },
            onCloseButtonClicked = {
                model.onUiEvent(AcceptInvitationUiEvent.CloseClicked)
            },
        )
    } else {
        // Every non-error state goes here, and the button sends that state's own actionEvent.
        AcceptInvitationContent(
            state = state.value,
            onCtaClicked = { model.onUiEvent(state.value.actionEvent) },
            onCloseButtonClicked = {
                model.onUiEvent(AcceptInvitationUiEvent.CloseClicked)
            },
        )
    }
}

@Composable
internal fun AcceptInvitationErrorContent(
    error: AcceptInvitationUiState.Error,
    onPrimaryButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // The empty title leaves only the close action in the top bar, as on the main content screen.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                title = "",
                navigation = TopAppBarNavigation.Close(onClick = onCloseButtonClicked),
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { paddingValues ->
            EmptyInfoScreen(
                title = error.titleRes,
                info = stringResource(error.textRes),
                image = com.cytezo.ui.R.drawable.illustration_something_gone_wrong,
                modifier = Modifier.padding(paddingValues),
                cta = error.actionTextRes,
                onCtaClicked = onPrimaryButtonClicked,
            )
        },
    )
}

@Composable
fun AcceptInvitationContent(
    state: AcceptInvitationUiState,
    onCtaClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // The bottom bar holds the single call to action. The close action is always available, even
    // while Joining.
    RmScreen(
        topBarConfiguration = RmScreenTopBarConfiguration.Default(
            title = "",
            navigation = TopAppBarNavigation.Close(
                onClick = onCloseButtonClicked,
            ),
        ),
        bottomBar = {
            Box(
                modifier = Modifier
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .padding(bottom = RmTheme.dimensions.x2)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Only Joining shows the spinner and disables the button, so a second join can't
                // be started while one is running. Any other state shows the accept text.
                PrimaryButton(
                    modifier = Modifier.cardWidth(),
                    buttonContent = if (state == AcceptInvitationUiState.Joining) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(text = stringResource(R.string.accept_invitation_cta))
                    },
                    isEnabled = state != AcceptInvitationUiState.Joining,
                    onClick = throttledFirst(onCtaClicked),
                )
            }
        },
        content = {
            AcceptInvitationContent(
                authName = "",
            )
        },
    )
}

/**
 * Idle() is built with its default arguments.
 */
@RmScreenPreview
@Composable
fun AcceptInvitationContentPreview() {
    RmTheme {
        AcceptInvitationContent(
            state = AcceptInvitationUiState.Idle(),
            onCtaClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
fun AcceptInvitationContentJoiningPreview() {
    RmTheme {
        AcceptInvitationContent(
            state = AcceptInvitationUiState.Joining,
            onCtaClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

/**
 * The link-expired error maps its button to CtaClicked. The list-full and not-found errors below
 * map theirs to CloseClicked, so there the button just dismisses the screen.
 */
@RmScreenPreview
@Composable
fun AcceptInvitationLinkExpiredErrorPreview() {
    RmTheme {
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error(
                titleRes = R.string.accept_invitation_error_link_expired_title,
                textRes = R.string.accept_invitation_error_link_expired_message,
                actionEvent = AcceptInvitationUiEvent.CtaClicked,
                actionTextRes = R.string.accept_invitation_error_link_expired_cta,
            ),
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
fun AcceptInvitationListFullErrorPreview() {
    RmTheme {
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error(
                titleRes = R.string.accept_invitation_error_list_full_title,
                textRes = R.string.accept_invitation_error_list_full_message,
                actionEvent = AcceptInvitationUiEvent.CloseClicked,
                actionTextRes = R.string.accept_invitation_error_list_full_cta,
            ),
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
fun AcceptInvitationListNotFoundErrorPreview() {
    RmTheme {
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error(
                titleRes = R.string.accept_invitation_error_list_not_found_title,
                textRes = R.string.accept_invitation_error_list_not_found_message,
                actionEvent = AcceptInvitationUiEvent.CloseClicked,
                actionTextRes = R.string.accept_invitation_error_list_not_found_cta,
            ),
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

/**
 * Error() relies on its default title, text, action and button text. It shows the fallback used
 * when no specific error applies.
 */
@RmScreenPreview
@Composable
fun AcceptInvitationGenericErrorPreview() {
    RmTheme {
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error(),
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}
