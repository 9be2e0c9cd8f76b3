/*
 * Renders the data consent banner, choosing between a loading screen, the consent content and a
 * no-connection screen from the view model's state. DataConsentBannerScreen is the only part that
 * touches the view model: it collects state, forwards resume events and passes method references
 * down as plain callbacks. DataConsentBannerContent and its helpers are stateless apart from a
 * hoisted collapse-progress value. That value is written by the adaptive layout's header and read
 * by the top app bar. The previews drive the content and error composables directly with fixed
 * data.
 */
package com.cytezo.account.dataconsent.view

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.account.R
import com.cytezo.account.dataconsent.presentation.DataConsentBannerState
import com.cytezo.account.dataconsent.presentation.DataConsentBannerViewModel
import com.cytezo.account.dataconsent.view.compose.DataConsentFooter
import com.cytezo.account.ui.ButtonGroup
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.IconTextInformationSection
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.R as UiR
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun DataConsentBannerScreen(viewModel: DataConsentBannerViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made in the background show up when the screen returns.
    val state: DataConsentBannerState by viewModel.state.collectAsStateWithLifecycle()

    // The view model's onResume is handed to LifecycleComposable as its resume callback, bound to
    // the current lifecycle owner.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = { viewModel.onResume() })
    // An enabled handler with an empty body consumes system back presses, so the banner cannot be
    // dismissed with back while it is shown.
    BackHandler(true) {}

    when (state) {
        DataConsentBannerState.Loading -> {
            LoadingScreen()
        }
        is DataConsentBannerState.Loaded -> {
            // The explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            DataConsentBannerContent(
                partnerCount = (state as DataConsentBannerState.Loaded).partnerCount,
                onAcceptAllClicked = viewModel::acceptAllClicked,
                onStrictlyNecessaryClicked = viewModel::strictlyNecessaryClicked,
                onSeeMoreInformationClicked = viewModel::seeMoreInformationClicked,
                onCustomisePreferencesClicked = viewModel::customisePreferencesClicked,
                onLinkClicked = viewModel::onLinkClicked,
            )
        }
        DataConsentBannerState.Error -> {
            // Retry is the only action offered in the error state.
            DataConsentNoConnection(viewModel::onRetryClicked)
        }
    }
}

@Composable
fun DataConsentBannerContent(
    partnerCount: Int,
    onAcceptAllClicked: () -> Unit,
    onStrictlyNecessaryClicked: () -> Unit,
    onSeeMoreInformationClicked: () -> Unit,
    onCustomisePreferencesClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Hoisted here so the scrolling header inside AdaptiveLayout and the Scaffold's top bar share
    // one value; it starts at 0f before any scroll is reported.
    val privacyCollapseProgress = remember { mutableStateOf(0f) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.your_privacy),
                navigation = TopAppBarNavigation.None,
                collapseProgress = if (RmTheme.isTablet()) {
                    // On tablets the top bar is pinned at 1f and ignores the reported header
                    // progress.
                    1f
                } else {
                    // On phones the bar follows whatever AdaptiveLayout last reported through
                    // onHeaderCollapseProgress.
                    privacyCollapseProgress.value
                },
            )
        },
    ) { paddingValue ->
        AdaptiveLayout(
            modifier = Modifier.padding(paddingValue),
            headerTitle = stringResource(R.string.your_privacy),
            onHeaderCollapseProgress = {
                privacyCollapseProgress.value = it
            },
            shape = RmTheme.shapes.medium,
            verticalPadding = PaddingValues(vertical = RmTheme.dimensions.x3),
        ) { minHeight ->
            Column(
                modifier = Modifier.heightIn(min = minHeight),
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
                    iconId = UiR.drawable.ic_user,
                    text = stringResource(R.string.you_can_edit_choices_in_your_account),
                )

                // At least x6 above and below the image; on phones the weighted
                // spacers share out the remaining height around it
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                // weight is only available because this Spacer sits in a ColumnScope; on tablets
                // it is skipped, leaving just the fixed x6 gaps around the image.
                if (!RmTheme.isTablet()) Spacer(modifier = Modifier.weight(1f))

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(
                            if (RmTheme.isSmallDevice()) {
                                116.dp
                            } else {
                                154.dp
                            },
                        ),
                    painter = painterResource(id = R.drawable.phone_lock),
                    contentDescription = null,
                    alignment = Alignment.Center,
                )
                if (!RmTheme.isTablet()) Spacer(modifier = Modifier.weight(1f))

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))

                // The partner box sits between the image and the buttons, so its x6 spacers mirror
                // the image's.
                PartnerInformation(
                    partnerCount = partnerCount,
                    onSeeMoreInformationClicked = onSeeMoreInformationClicked,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))

                // Primary maps to accept all, secondary to strictly necessary and tertiary to
                // customise, so the button order on screen follows these parameter slots.
                ButtonGroup(
                    primaryButtonText = stringResource(R.string.accept_all),
                    secondaryButtonText = stringResource(R.string.strictly_necessary_only),
                    tertiaryButtonText = stringResource(R.string.customise_preferences),
                    onPrimaryButtonClicked = onAcceptAllClicked,
                    onSecondaryButtonClicked = onStrictlyNecessaryClicked,
                    onTertiaryButtonClicked = onCustomisePreferencesClicked,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                // The lambda forwards the link string unchanged to onLinkClicked.
                DataConsentFooter(onLinkClicked = { onLinkClicked(it) })
            }
        }
    }
}

@Composable
private fun PartnerInformation(partnerCount: Int, onSeeMoreInformationClicked: () -> Unit) {
    // Modifier order matters: border is applied before padding, so the outline wraps the padded
    // area and the text is inset from it. Bottom padding is x1 against x2 on the other sides.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = RmTheme.shapes.medium,
            )
            .padding(horizontal = RmTheme.dimensions.x2)
            .padding(top = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // partnerCount is a format argument to stringResource, not a plural resource, so the same
        // wording is used for every count; the preview passes 12.
        Text(
            text = stringResource(R.string.consent_banner_partners, partnerCount),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        TertiaryButton(
            onClick = onSeeMoreInformationClicked,
            content = ButtonContent.Text(text = stringResource(id = R.string.see_more_information)),
        )
    }
}

@Composable
internal fun DataConsentNoConnection(onRetryClicked: () -> Unit) {
    // subtitle and primaryActionLabel are passed as resource ids while contentText is already
    // resolved, matching the mixed parameter types EmptyInfoScreen takes.
    EmptyInfoScreen(
        subtitle = R.string.no_internet_connection,
        contentText = stringResource(R.string.data_consent_no_connection),
        imageId = UiR.drawable.illustration_no_connection,
        primaryActionLabel = UiR.string.try_again,
        onPrimaryActionClick = onRetryClicked,
    )
}

/**
 * The preview must be wrapped in RmTheme because the content reads RmTheme dimensions, shapes and
 * typography.
 */
@RmScreenPreview
@Composable
private fun LoadedPreview() {
    RmTheme {
        // Twelve partners and no-op callbacks render the loaded layout without a view model.
        DataConsentBannerContent(
            partnerCount = 12,
            onAcceptAllClicked = {},
            onStrictlyNecessaryClicked = {},
            onSeeMoreInformationClicked = {},
            onCustomisePreferencesClicked = {},
            onLinkClicked = {},
        )
    }
}

@RmScreenPreview
@Composable
private fun NoConnectionPreview() {
    // The error screen is previewed on its own with a no-op retry.
    RmTheme {
        DataConsentNoConnection(onRetryClicked = {})
    }
}
