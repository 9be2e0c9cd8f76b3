/*
 * Renders the accept-invite landing flow as a Compose screen driven entirely by a UiState value.
 * The public entry point switches on that state and hands off to a loading placeholder, the main
 * content, an error screen or a shared no-connection screen. On the content path, a toolbar title
 * is built from the owner name, an optional snackbar from state is turned into a SnackbarUi shown
 * on a remembered host, and a scrolling body is laid out above a fixed bottom bar holding the
 * continue button. Apart from the remembered snackbar host and scroll state, nothing is held here,
 * and every user action goes back up through the lambda parameters.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.cytezo.household.R as HouseholdR
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.screen.empty.RmEmptyScreen
import com.cytezo.ui.screen.empty.RmNoConnectionScreen
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Accept-invite landing screen.
 *
 * All user interaction is forwarded via lambda parameters.
 */
@Composable
internal fun HouseholdAcceptInviteLandingScreen(
    state: HouseholdAcceptInviteLandingUiState,
    onContinue: () -> Unit,
    onErrorAction: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onSnackbarAction: () -> Unit,
    onSnackbarEvent: () -> Unit,
) {
    // Loading and NoConnection are matched by equality while Content and Error are matched by
    // type, because only the latter two carry fields that are read here.
    when (state) {
        // Only onBack is passed in, so the close button is the sole interaction while loading.
        HouseholdAcceptInviteLandingUiState.Loading ->
            HouseholdAcceptInviteLandingLoadingContent(onBack)

        is HouseholdAcceptInviteLandingUiState.Content ->
            HouseholdAcceptInviteLandingContent(
                ownerName = state.ownerName,
                isContinueLoading = state.isContinueLoading,
                snackbar = state.snackbar,
                onContinue = onContinue,
                onBack = onBack,
                onSnackbarAction = onSnackbarAction,
                onSnackbarEvent = onSnackbarEvent,
            )

        is HouseholdAcceptInviteLandingUiState.Error ->
            HouseholdAcceptInviteLandingErrorContent(
                state = state,
                onAction = onErrorAction,
                onBack = onBack,
            )

        // This branch calls onRetry rather than onErrorAction, so retrying after a connectivity
        // failure uses a separate callback from the error screen's call to action.
        HouseholdAcceptInviteLandingUiState.NoConnection ->
            RmNoConnectionScreen(
                navigation = TopAppBarNavigation.Close(onBack),
                onTryAgain = onRetry,
            )
    }
}

/**
 * Loading placeholder shown while the landing content loads, titled with the
 * fallback title.
 */
@Composable
private fun HouseholdAcceptInviteLandingLoadingContent(
    onBack: () -> Unit,
) {
    // The fallback title is used because the Loading state carries no owner name, and the same
    // close navigation keeps the toolbar consistent when the state changes.
    RmScreenWithToolbar(
        title = stringResource(HouseholdR.string.household_landing_title_fallback),
        navigation = TopAppBarNavigation.Close(onBack),
        phoneContentPadding = PaddingValues(
            horizontal = RmTheme.dimensions.x3,
            vertical = RmTheme.dimensions.x2,
        ),
    ) {
        // An empty box fills the content area; no progress indicator is drawn here.
        Box(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Builds the main state by combining the snackbar, toolbar title, bottom bar and scrolling body
 * inside one toolbar scaffold.
 */
@Composable
private fun HouseholdAcceptInviteLandingContent(
    ownerName: String?,
    isContinueLoading: Boolean,
    snackbar: HouseholdAcceptInviteLandingUiState.Content.Snackbar?,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onSnackbarAction: () -> Unit,
    onSnackbarEvent: () -> Unit,
) {
    // remember keeps the same host across recompositions, so a snackbar already on screen is not
    // lost when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // A null snackbar maps to Inactive. A non-null one becomes Active, with its message taken from
    // state, fixed try-again action text, and the action routed to onSnackbarAction.
    val snackbarUi = snackbar?.let {
        SnackbarUi.Active(
            message = stringResource(it.messageRes),
            actionText = stringResource(R.string.try_again),
            actionClicked = onSnackbarAction,
        )
    } ?: SnackbarUi.Inactive
    // On dismissal, onSnackbarEvent is called so the caller can learn that the snackbar is gone.
    SnackbarHandler(
        snackbarUi = snackbarUi,
        snackbarHostState = snackbarHostState,
        onDismissed = onSnackbarEvent,
    )

    // With a non-null owner name, the name is passed as the format argument of
    // household_landing_title. With null, the fallback title is used, which matches the Loading
    // title.
    val title = ownerName?.let {
        stringResource(HouseholdR.string.household_landing_title, it)
    } ?: stringResource(HouseholdR.string.household_landing_title_fallback)

    // The scroll state is created here and passed into the body, outside the scaffold's content
    // lambda.
    val scrollState = rememberScrollState()
    // Because the continue button sits in bottomBar rather than in the scrolling body, it stays
    // visible while the body scrolls. Only horizontal padding is applied here, whereas the loading
    // state also adds vertical padding.
    RmScreenWithToolbar(
        title = title,
        navigation = TopAppBarNavigation.Close(onBack),
        snackbarHost = rmSnackbarHost(snackbarHostState),
        bottomBar = {
            HouseholdAcceptInviteLandingBottomBar(
                isLoading = isContinueLoading,
                onContinue = onContinue,
            )
        },
        phoneContentPadding = PaddingValues(horizontal = RmTheme.dimensions.x3),
    ) {
        HouseholdAcceptInviteLandingContentBody(
            scrollState = scrollState,
        )
    }
}

/**
 * This is an extension on RmScreenWithToolbarScope because RmScreenScrollingTitle below is called
 * through that scope.
 */
@Composable
private fun RmScreenWithToolbarScope.HouseholdAcceptInviteLandingContentBody(
    scrollState: ScrollState,
) {
    // The outer box fills the width and scrolls, while the inner column is width-capped and
    // centred, so on wide screens the text stays in a narrow centred column.
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The illustration is decorative, so it has no content description, and it is centred
            // on its own even though the column aligns its children to the start.
            Image(
                painter = painterResource(id = R.drawable.illustration_household_mal),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = RmTheme.dimensions.x3),
            )

            // The title is drawn inside the scrolling content through the toolbar scope, so it
            // scrolls with the body.
            RmScreenScrollingTitle()

            Spacer(Modifier.height(RmTheme.dimensions.x2))

            Text(
                text = stringResource(HouseholdR.string.household_landing_body),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Spacer(Modifier.height(RmTheme.dimensions.x2))

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            ) {
                // The three bullets come from a fixed, ordered list of string resources, so adding
                // a bullet means adding its resource to this list.
                listOf(
                    HouseholdR.string.household_landing_bullet_1,
                    HouseholdR.string.household_landing_bullet_2,
                    HouseholdR.string.household_landing_bullet_3,
                ).forEach { resId ->
                    HouseholdAcceptInviteLandingBulletItem(text = stringResource(resId))
                }
            }
        }
    }
}

@Composable
private fun HouseholdAcceptInviteLandingBottomBar(
    isLoading: Boolean,
    onContinue: () -> Unit,
) {
    // navigationBarsPadding comes after the background and before the inner padding. The surface
    // colour therefore extends under the system navigation bar, and the button spacing is measured
    // above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RmTheme.componentColours.surfaces.default.primary)
            .navigationBarsPadding()
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x1_5,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x1_5,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The button's maximum width matches the body column's cap, so the button lines up with
        // the text on wide screens.
        PrimaryButton(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .fillMaxWidth(),
            content = if (isLoading) {
                ButtonContent.Loading
            } else {
                ButtonContent.Text(stringResource(HouseholdR.string.household_landing_cta))
            },
            enabled = !isLoading,
            onClick = onContinue,
        )
    }
}

@Composable
private fun HouseholdAcceptInviteLandingBulletItem(text: String) {
    // Top alignment keeps the tick level with the first line when the text wraps.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_tick),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = text,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * The title, subtitle, image and button text all come from resource ids in the Error state, so
 * error variants are defined by the state alone without changes to this composable.
 */
@Composable
private fun HouseholdAcceptInviteLandingErrorContent(
    state: HouseholdAcceptInviteLandingUiState.Error,
    onAction: () -> Unit,
    onBack: () -> Unit,
) {
    RmEmptyScreen(
        title = stringResource(state.titleRes),
        subtitle = stringResource(state.textRes),
        imageRes = state.imageRes,
        navigation = TopAppBarNavigation.Close(onBack),
        ctaText = stringResource(state.actionTextRes),
        onCtaClick = onAction,
    )
}

/**
 * The preview renders the screen once for each state supplied by the preview provider, with no-op
 * callbacks.
 */
@RmScreenPreview
@Composable
internal fun HouseholdAcceptInviteLandingScreenPreview(
    @PreviewParameter(HouseholdAcceptInviteLandingUiStatePreviewProvider::class)
    state: HouseholdAcceptInviteLandingUiState,
) {
    RmTheme {
        HouseholdAcceptInviteLandingScreen(
            state = state,
            onContinue = {},
            onErrorAction = {},
            onRetry = {},
            onBack = {},
            onSnackbarAction = {},
            onSnackbarEvent = {},
        )
    }
}
