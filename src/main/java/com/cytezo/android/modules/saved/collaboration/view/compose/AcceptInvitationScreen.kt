/*
 * Renders the screen for accepting an invitation to a saved list, driven by the view model's state
 * flow. The state picks either a full-screen error layout or the normal layout with one
 * call-to-action button. Every tap goes back to the view model as a UI event. The close icon
 * always sends CloseClicked, while the primary button sends the actionEvent of the current state,
 * so the state decides what the button does. The layouts and header take only state and callbacks,
 * which lets the previews at the end render each state without a view model.
 */
package com.cytezo.android.modules.saved.collaboration.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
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
    // collectAsStateWithLifecycle only collects the flow while the lifecycle is at least STARTED.
    // The click lambdas below keep this State object and read state.value when they run, so the
    // event sent matches the state at tap time, not at composition time.
    val state = model.state.collectAsStateWithLifecycle()

    // Passes the current lifecycle owner and model::onResume to LifecycleComposable, so the view
    // model can react whenever the screen resumes.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = model::onResume,
    )

    // state.value comes from a property getter, so Kotlin won't smart-cast it, which is why the
    // error is cast explicitly on the next line.
    if (state.value is AcceptInvitationUiState.Error) {
        AcceptInvitationErrorContent(
            error = state.value as AcceptInvitationUiState.Error,
            onPrimaryButtonClicked = { model.onUiEvent(state.value.actionEvent) },
            onCloseButtonClicked = {
                model.onUiEvent(AcceptInvitationUiEvent.CloseClicked)
            },
        )
    } else {
        // Every non-error state, such as Content or Joining, lands here; it only changes how the
        // button looks and whether it is enabled.
        AcceptInvitationContent(
            state = state.value,
            onCtaClicked = { model.onUiEvent(state.value.actionEvent) },
            onCloseButtonClicked = {
                model.onUiEvent(AcceptInvitationUiEvent.CloseClicked)
            },
        )
    }
}

/**
 * Error layout: an untitled top bar with a close action above an EmptyInfoScreen. The title, body
 * and button text come from resource ids on the error, while the illustration is the same for
 * every error. The Scaffold's padding values are applied so the content sits below the top bar.
 */
@Composable
internal fun AcceptInvitationErrorContent(
    error: AcceptInvitationUiState.Error,
    onPrimaryButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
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
                titleRes = error.titleRes,
                body = stringResource(error.textRes),
                imageRes = com.cytezo.ui.R.drawable.illustration_something_gone_wrong,
                modifier = Modifier.padding(paddingValues),
                ctaRes = error.actionTextRes,
                onCtaClick = onPrimaryButtonClicked,
            )
        },
    )
}

/**
 * Normal layout: the button is pinned in the bottom bar, centred and inset by x2 on the sides and
 * bottom, while the header fills the content area.
 */
@Composable
fun AcceptInvitationContent(
    state: AcceptInvitationUiState,
    onCtaClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    RmScreen(
        configuration = RmScreenTopBarConfiguration.Default(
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
                // While the state is Joining the button shows a loading indicator and is disabled,
                // so a second join can't be started while one is in progress.
                PrimaryButton(
                    modifier = Modifier.cardWidth(),
                    content = if (state == AcceptInvitationUiState.Joining) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(text = stringResource(R.string.accept_invitation_cta))
                    },
                    enabled = state != AcceptInvitationUiState.Joining,
                    onClick = onCtaClicked.throttledFirst(),
                )
            }
        },
        content = {
            AcceptInvitationHeader()
        },
    )
}

// Invitation image, heading and body shown at the top of the accept invitation screen.
@Composable
private fun AcceptInvitationHeader() {
    // The outer column spans the full width and centres the inner column. The inner one is capped
    // at maxItemWidthForSmallMarginDesign and adds its own padding on top of the outer. As a
    // result the horizontal inset is x2 plus x2, and the top inset is x4 plus x4.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = RmTheme.dimensions.x2).padding(top = RmTheme.dimensions.x4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign).padding(horizontal = RmTheme.dimensions.x2).padding(top = RmTheme.dimensions.x4),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes the image decorative, so screen readers skip it. Its
            // width is capped at cardPreviewWidth, and Fit keeps its aspect ratio.
            Image(painter = painterResource(R.drawable.img_list_invitation), contentDescription = null, modifier = Modifier.widthIn(max = RmTheme.dimensions.cardPreviewWidth), contentScale = ContentScale.Fit)
            // Marked as a heading in semantics so accessibility services can jump straight to it.
            Text(text = stringResource(R.string.accept_invitation_heading), modifier = Modifier.semantics { heading() }, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, style = RmTheme.typography.largeTitle)
            Text(text = stringResource(R.string.accept_invitation_body), color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, style = RmTheme.typography.copy)
        }
    }
}

/**
 * Content is the state before the join starts.
 */
@RmScreenPreview
@Composable
fun AcceptInvitationContentPreview() {
    RmTheme {
        // Renders the idle layout with no-op callbacks: an enabled button showing the accept text.
        AcceptInvitationContent(
            state = AcceptInvitationUiState.Content,
            onCtaClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
fun AcceptInvitationContentJoiningPreview() {
    RmTheme {
        // Renders the disabled loading button shown while the join runs.
        AcceptInvitationContent(
            state = AcceptInvitationUiState.Joining,
            onCtaClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

/**
 * The link-expired, list-full and not-found errors map their button to CloseClicked, so the
 * button just dismisses the screen.
 */
@RmScreenPreview
@Composable
fun AcceptInvitationLinkExpiredErrorPreview() {
    RmTheme {
        // Renders the error layout using the resources held by LinkExpired.
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error.LinkExpired,
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
fun AcceptInvitationListFullErrorPreview() {
    RmTheme {
        // Renders the error layout using the resources held by ListFull.
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error.ListFull,
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
fun AcceptInvitationListNotFoundErrorPreview() {
    RmTheme {
        // Renders the error layout using the resources held by ListNotFound.
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error.ListNotFound,
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}

/**
 * Generic shows the fallback used when no specific error applies; its button retries the join.
 */
@RmScreenPreview
@Composable
fun AcceptInvitationGenericErrorPreview() {
    RmTheme {
        // The callbacks are no-ops here, so the preview only shows Generic's title, body and
        // button text.
        AcceptInvitationErrorContent(
            error = AcceptInvitationUiState.Error.Generic,
            onPrimaryButtonClicked = {},
            onCloseButtonClicked = {},
        )
    }
}
