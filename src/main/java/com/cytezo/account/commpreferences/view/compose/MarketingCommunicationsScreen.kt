/*
 * Renders the marketing communications consent screen. MarketingCommunicationsScreen collects the
 * view model's UI state and snackbar flows, sends back presses, snackbar dismissal and resume
 * events back to the model, and picks a body for each state. The loading, no-connection and error
 * states use shared screens whose retry actions come from the state object itself, while the
 * Content state hands its click handlers to MarketingCommunicationsContent. That content
 * composable is stateless and takes only showStep and callbacks, so the two previews can render it
 * with no view model. model.showStep is read in both the top bar and the content, which keeps the
 * navigation icon and the step header in agreement.
 */
package com.cytezo.account.commpreferences.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.account.R
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsUiState
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsViewModel
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.IconTextInformationSection
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.ProgressBar
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ThreeButtonGroup
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.setLink
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MarketingCommunicationsScreen(model: MarketingCommunicationsViewModel) {
    // collectAsState with no initial value works on a StateFlow, so the first frame already shows
    // the current state and each new emission recomposes this function.
    val state = model.state.collectAsState()
    val snackbar = model.snackbar.collectAsState()
    // remember keeps one SnackbarHostState across recompositions; creating a new one each time
    // would drop a snackbar that is on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // System back goes to the same model.onBackPressed as the toolbar icon, so both paths behave
    // the same.
    BackHandler { model.onBackPressed() }
    // SnackbarHandler gets the current snackbar value, the host and model::onSnackbarDismissed,
    // which gives the model a callback to clear its snackbar state.
    SnackbarHandler(snackbar.value, snackbarHostState, model::onSnackbarDismissed)
    // model.onResume is passed as the onResume callback, tied to the lifecycle owner of the
    // current composition.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onResume() }
    )

    // testTagsAsResourceId exposes test tags as resource ids for UI automation, and
    // mergeDescendants = false keeps the child semantics separate.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBarLight(
                modifier = Modifier.shadow(elevation = RmTheme.elevation.levelTwo),
                title = stringResource(R.string.marketing_communications_title),
                // Back arrow only while the step flow is shown; error states and the standalone screen close instead
                navigation = if (state.value is MarketingCommunicationsUiState.NoConnection || state.value is MarketingCommunicationsUiState.SomethingWentWrong || !model.showStep) {
                    // Close and Back both call model.onBackPressed; only the icon differs.
                    TopAppBarNavigation.Close { model.onBackPressed() }
                } else {
                    TopAppBarNavigation.Back { model.onBackPressed() }
                }
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        content = {
            Box(modifier = Modifier.padding(it)) {
                // state.value is an interface property, so Kotlin cannot smart cast it after the
                // is checks, and each branch casts it explicitly. References such as
                // ::acceptAllClicked are bound to the Content instance read here, and a new state
                // rebinds them on recomposition.
                when (state.value) {
                    MarketingCommunicationsUiState.Loading -> LoadingScreen()
                    is MarketingCommunicationsUiState.NoConnection -> NoConnectionScreen(onRetry = (state.value as MarketingCommunicationsUiState.NoConnection).retryClicked)
                    is MarketingCommunicationsUiState.SomethingWentWrong -> SomethingGoneWrongScreen(onTryAgain = (state.value as MarketingCommunicationsUiState.SomethingWentWrong).retryClicked)
                    is MarketingCommunicationsUiState.Content -> MarketingCommunicationsContent(
                        showStep = model.showStep,
                        onAcceptAllClicked = (state.value as MarketingCommunicationsUiState.Content)::acceptAllClicked,
                        onRejectAllClicked = (state.value as MarketingCommunicationsUiState.Content)::rejectAllClicked,
                        onCustomisePreferencesClicked = (state.value as MarketingCommunicationsUiState.Content)::customisePreferencesClicked,
                        onPrivacyPolicyClicked = (state.value as MarketingCommunicationsUiState.Content)::privacyPolicyClicked
                    )
                }
            }
        }
    )
}

/**
 * Stateless body of the screen: every action leaves through a callback, and the layout choices
 * depend only on showStep and the RmTheme device checks.
 */
@Composable
fun MarketingCommunicationsContent(
    showStep: Boolean,
    onAcceptAllClicked: () -> Unit,
    onRejectAllClicked: () -> Unit,
    onCustomisePreferencesClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    // AdaptiveLayout passes a height as the lambda argument, and using it as the column's minimum
    // height gives the weighted spacers below spare space to fill on phones.
    AdaptiveLayout(
        shape = RmTheme.shapes.medium,
        phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3),
        content = {
            Column(
                modifier = Modifier
                    .heightIn(min = it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With showStep true, a full bar (progress 1F) and the step two of two label
                // appear, matching the Back icon chosen in the top bar; with it false, neither
                // appears.
                if (showStep) {
                    ProgressBar(progress = 1F)
                    Text(
                        modifier = Modifier.padding(top = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x2),
                        text = stringResource(R.string.step_two_of_two),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.smallCopy,
                    )
                }

                // Only tablets repeat the title inside the body as a large title; phones show it
                // in the top bar alone.
                if (RmTheme.isTablet())
                {
                    Text(
                        text = stringResource(R.string.marketing_communications_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.largeTitle,
                    )
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                }

                Text(
                    text = stringResource(R.string.marketing_communications_subtitle),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copyMedium,
                )
                // Tablets get x1 between the subtitle and the body, phones x2.
                Spacer(modifier = Modifier.height(if (RmTheme.isTablet()) RmTheme.dimensions.x1 else RmTheme.dimensions.x2))

                Text(
                    text = stringResource(R.string.marketing_communications_body),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

                IconTextInformationSection(
                    icon = com.cytezo.ui.R.drawable.ic_user,
                    text = stringResource(R.string.you_can_edit_choices_in_your_account)
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                // On phones, two spacers of weight 1f, one above and one below the image, split
                // the leftover height equally, so the image sits centred between the information
                // section and the buttons. Tablets skip them and stack the content from the top.
                if (!RmTheme.isTablet()) {
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Small devices get the small drawable, all others the large one.
                val image = painterResource(id = if (!RmTheme.isSmallDevice()) R.drawable.laptop_email_large else R.drawable.laptop_email_small)
                // Height is 134.dp on tablets or any device that is not small, and 75.dp
                // otherwise. For example, a small phone gets the small drawable at 75.dp, while a
                // tablet flagged as small gets the small drawable at 134.dp.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .composed { height(if (RmTheme.isTablet() || !RmTheme.isSmallDevice()) 134.dp else 75.dp) },
                    painter = image,
                    contentDescription = null,
                    alignment = Alignment.Center
                )

                if (!RmTheme.isTablet()) {
                    Spacer(modifier = Modifier.weight(1f))
                }

                // This fixed x6 gap keeps the buttons apart from the image even when the weighted
                // spacers shrink to zero for lack of spare height.
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                // First button is accept all, second is reject all, third is customise
                // preferences, each wired to its matching callback.
                ThreeButtonGroup(
                    firstLabel = stringResource(R.string.accept_all),
                    secondLabel = stringResource(R.string.reject_all),
                    thirdLabel = stringResource(R.string.customise_preferences),
                    onFirstClick = onAcceptAllClicked,
                    onSecondClick = onRejectAllClicked,
                    onThirdClick = onCustomisePreferencesClicked,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                // The disclaimer text is appended first, then setLink marks the privacy policy
                // label with the policy address in the same annotated string.
                val text = buildAnnotatedString {
                    append(stringResource(R.string.comm_preferences_customise_screen_disclaimer))
                    setLink(
                        stringResource(id = com.cytezo.ui.R.string.privacy_policy),
                        "https://www.propertysite.example/this-site/privacy-policy.html"
                    )
                }
                // Clicks on the linked text go straight to onPrivacyPolicyClicked, which on the
                // real screen is the Content state's privacyPolicyClicked.
                LinkedText(string = text) { onPrivacyPolicyClicked() }
            }
        }
    )
}

/**
 * Preview of the flow variant with the progress bar and step label; all callbacks are no-ops.
 */
@RmScreenPreview
@Composable
private fun MarketingCommunicationsScreenPreview() {
    RmTheme {
        MarketingCommunicationsContent(
            showStep = true,
            onAcceptAllClicked = {},
            onCustomisePreferencesClicked = {},
            onRejectAllClicked = {},
            onPrivacyPolicyClicked = {},
        )
    }
}

/**
 * Preview of the standalone variant without the step header, so the body starts at the subtitle on
 * phones.
 */
@RmScreenPreview
@Composable
private fun MarketingCommunicationsScreenNoStepPreview() {
    RmTheme {
        MarketingCommunicationsContent(
            showStep = false,
            onAcceptAllClicked = {},
            onCustomisePreferencesClicked = {},
            onRejectAllClicked = {},
            onPrivacyPolicyClicked = {},
        )
    }
}
