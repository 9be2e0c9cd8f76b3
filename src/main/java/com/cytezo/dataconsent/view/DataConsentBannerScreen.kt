/*
 * Shows a data-consent banner screen in Jetpack Compose, driven by a view model's state flow.
 * DataConsentBannerScreen collects that state in a lifecycle-aware way. It chooses a loading
 * screen, the banner content, or a no-connection screen, and passes user actions back as method
 * references on the view model. DataConsentBannerContent stacks the privacy text, an image, a
 * bordered partner box, three action buttons and a footer inside an adaptive layout. The top bar's
 * alpha follows a progress value that the layout reports. An empty back handler consumes back
 * presses, so back navigation cannot dismiss the banner.
 */
package com.cytezo.dataconsent.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.dataconsent.R
import com.cytezo.dataconsent.presentation.DataConsentBannerState
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel
import com.cytezo.dataconsent.view.compose.DataConsentFooter
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.IconTextInformationSection
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.R as UiR
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.buttons.ThreeButtonGroup
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun DataConsentBannerScreen(
    model: DataConsentBannerViewModel,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted while the screen is stopped is picked up on return.
    val state: DataConsentBannerState by model.state.collectAsStateWithLifecycle()
    // The current lifecycle owner is passed in so that LifecycleComposable can call model.onResume
    // as its resume callback.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = { model.onResume() })

    // Swallow back presses while the banner is shown
    BackHandler { }

    // The state is bound to a local val because a delegated property cannot be smart cast, and the
    // Loaded branch needs the cast to read partnerCount.
    when (val currentState = state) {
        DataConsentBannerState.Loading -> LoadingScreen()
        is DataConsentBannerState.Loaded -> DataConsentBannerContent(
            partnerCount = currentState.partnerCount,
            onAcceptAllClicked = model::acceptAllClicked,
            onStrictlyNecessaryClicked = model::strictlyNecessaryClicked,
            onSeeMoreInformationClicked = model::seeMoreInformationClicked,
            onCustomisePreferencesClicked = model::customisePreferencesClicked,
            onLinkClicked = model::onLinkClicked,
        )
        // The error branch only offers a retry, which goes straight to the view model's
        // onRetryClicked.
        DataConsentBannerState.Error -> DataConsentNoConnection(
            onRetry = model::onRetryClicked,
        )
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId below, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DataConsentBannerContent(
    partnerCount: Int,
    onAcceptAllClicked: () -> Unit,
    onStrictlyNecessaryClicked: () -> Unit,
    onSeeMoreInformationClicked: () -> Unit,
    onCustomisePreferencesClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Starts at 0f, so on phones the top bar begins fully transparent until AdaptiveLayout reports
    // progress. remember keeps the value across recompositions but not across a configuration
    // change. On tablets the value is ignored and alpha is always 1f.
    var topBarProgress by remember { mutableStateOf(0f) }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposes test tags in this subtree as resource ids, so that UiAutomator-style
                // tools can find nodes by tag.
                testTagsAsResourceId = true
            },
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.your_privacy),
                navigation = TopAppBarNavigation.None,
                alpha = if (RmTheme.isTablet) 1f else topBarProgress,
            )
        },
    ) { contentPadding ->
        AdaptiveLayout(
            modifier = Modifier
                .padding(contentPadding),
            shape = RmTheme.shapes.medium,
            phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3),
            title = stringResource(R.string.your_privacy),
            onTitleVisibilityChanged = { progress ->
                topBarProgress = progress
            },
        ) { verticalArrangementSpace ->
            Column(
                modifier = Modifier
                    .heightIn(min = verticalArrangementSpace),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                Text(
                    text = stringResource(R.string.your_privacy_body),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                IconTextInformationSection(
                    icon = UiR.drawable.ic_user,
                    text = stringResource(R.string.you_can_edit_choices_in_your_account),
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                // On phones, two weight(1f) spacers sit on either side of the image and split any
                // leftover column height equally, centring the image in the free space. On tablets
                // they are left out, so the image sits directly between the fixed x6 gaps.
                if (!RmTheme.isTablet) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.phone_lock),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(
                            if (RmTheme.isSmallDevice) {
                                // Small devices get a 116.dp image instead of 154.dp, which frees
                                // 38.dp of vertical space.
                                116.dp
                            } else {
                                154.dp
                            }
                        ),
                    alignment = Alignment.Center,
                )
                if (!RmTheme.isTablet) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                PartnerInformation(
                    partnerCount = partnerCount,
                    onSeeMoreInformationClicked = onSeeMoreInformationClicked,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                // Label order and click order must match: first is accept all, second is strictly
                // necessary only, third is customise preferences.
                ThreeButtonGroup(
                    firstLabel = stringResource(R.string.accept_all),
                    secondLabel = stringResource(R.string.strictly_necessary_only),
                    thirdLabel = stringResource(R.string.customise_preferences),
                    onFirstClick = onAcceptAllClicked,
                    onSecondClick = onStrictlyNecessaryClicked,
                    onThirdClick = onCustomisePreferencesClicked,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                // The link string from the footer is forwarded unchanged to the caller's handler.
                DataConsentFooter(onLinkClick = { onLinkClicked(it) })
            }
        }
    }
}

/**
 * A bordered box with the partner count and a "see more" button. Because border comes before
 * padding in the modifier chain, the outline follows the outer edge and the padding insets the
 * content inside it.
 */
@Composable
private fun PartnerInformation(
    partnerCount: Int,
    onSeeMoreInformationClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RmTheme.shapes.medium)
            .padding(horizontal = RmTheme.dimensions.x2)
            .padding(top = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // partnerCount fills the format argument of the string resource, so a count of 10 is shown
        // as 10 in the sentence.
        Text(
            text = stringResource(R.string.consent_banner_partners, partnerCount),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        TertiaryButton(
            content = ButtonContent.Text(stringResource(R.string.see_more_information)),
            onClick = onSeeMoreInformationClicked,
        )
    }
}

/**
 * Takes its title from this module's R, named in full, and its image and button label from the
 * shared UI module's resources. The body is resolved here with stringResource, while the other
 * resources are passed as ids.
 */
@Composable
internal fun DataConsentNoConnection(
    onRetry: () -> Unit,
) {
    EmptyInfoScreen(
        titleRes = com.cytezo.dataconsent.R.string.no_internet_connection,
        body = stringResource(R.string.data_consent_no_connection),
        imageRes = UiR.drawable.illustration_no_connection,
        ctaRes = UiR.string.try_again,
        onCtaClick = onRetry,
    )
}

/**
 * Previews the loaded banner with 10 partners and no-op callbacks, wrapped in RmTheme so that
 * theme values such as dimensions and typography resolve.
 */
@RmScreenPreview
@Composable
private fun LoadedPreview() {
    RmTheme {
        DataConsentBannerContent(
            partnerCount = 10,
            onAcceptAllClicked = {},
            onStrictlyNecessaryClicked = {},
            onSeeMoreInformationClicked = {},
            onCustomisePreferencesClicked = {},
            onLinkClicked = {},
        )
    }
}

/**
 * Previews the offline screen, with a retry callback that does nothing.
 */
@RmScreenPreview
@Composable
private fun NoConnectionPreview() {
    RmTheme {
        DataConsentNoConnection(onRetry = {})
    }
}
