/*
 * Renders a screen where the user switches communication preferences on or off, chooses how each
 * enabled one is received, saves, and can open a privacy policy link. CustomisePreferencesScreen
 * collects the view model's state and snackbar flows. It routes back presses, resume, snackbar
 * dismissal and modal dismissal to view model calls. It then passes the state and view model
 * method references to CustomisePreferencesContent. The content composable is stateless: it draws
 * the given state and reports user events by preference id, so every visible change has to come
 * back as a new state from the view model. A bottom sheet drawn over the content is driven by
 * state.isModalShown and state.modal.
 */
package com.cytezo.account.commpreferences.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.account.R
import com.cytezo.account.commpreferences.presentation.CommunicationPreferenceUI
import com.cytezo.account.commpreferences.presentation.CommunicationTypeUI
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesStateUi
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesViewModel
import com.cytezo.account.ui.SwitchWithTitleAndText
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.setLink
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun CustomisePreferencesScreen(model: CustomisePreferencesViewModel) {
    // collectAsState recomposes this screen on each emission, so everything read from state below
    // reflects the latest value the view model produced.
    val state by model.state.collectAsState()
    val snackbar by model.snackbar.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so a snackbar being shown is not
    // lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // System back and the toolbar back arrow both call onBackPressed, so back behaviour is decided
    // in one place in the view model.
    BackHandler {
        model.onBackPressed()
    }
    // Passes onResume for the resume event of the current lifecycle owner, which lets the view
    // model react each time the screen comes back to the foreground.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = { model.onResume() })
    // SnackbarHandler displays the snackbar value through the host state and reports dismissal, so
    // the view model can clear the snackbar it emitted.
    SnackbarHandler(
        snackbarUi = snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = model::onSnackbarDismissed,
    )
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                modifier = Modifier.shadow(RmTheme.elevation.levelTwo),
                title = stringResource(R.string.comm_preferences_customise_screen_title),
                navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
    ) { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content receives method references instead of the view model, so Preview can
            // drive it with plain no-op lambdas.
            CustomisePreferencesContent(
                state = state,
                onCheckedChange = model::onCheckedChange,
                onCommunicationTypeClicked = model::onCommunicationTypeClicked,
                onSaveClicked = model::onSaveClicked,
                onPrivacyPolicyClicked = model::onPrivacyPolicyClicked,
            )
            // Declared after the content in the same Box, so the sheet draws on top. Closing by
            // the sheet's own dismiss request and closing via the modal's hideModal both end in
            // onModalDismissed.
            RmModalBottomSheet(
                isShown = state.isModalShown,
                onDismissRequest = { model.onModalDismissed() },
            ) {
                // Called inside the sheet content, so it applies only while that content is
                // composed.
                SetAppearanceLightStatusBars()
                LazyModal(
                    state = state.modal,
                    hideModal = { model.onModalDismissed() },
                )
            }
        }
    }
}

@Composable
fun CustomisePreferencesContent(
    state: CustomisePreferencesStateUi,
    onCheckedChange: (Long, Boolean) -> Unit,
    onCommunicationTypeClicked: (Long) -> Unit,
    onSaveClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    // On tablets the screen title is given to AdaptiveLayout. On phones takeIf yields null,
    // because the top app bar already shows it. The trailing block receives a height value as it.
    AdaptiveLayout(
        phonePadding = PaddingValues(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1),
        shape = RmTheme.shapes.medium,
        tabletPadding = PaddingValues(vertical = RmTheme.dimensions.x3),
        title = stringResource(R.string.comm_preferences_customise_screen_title).takeIf { RmTheme.isTablet() },
    ) {
        // heightIn(min = it) makes the column at least the height AdaptiveLayout supplies, which
        // gives the weighted phone spacer below spare room to fill.
        Column(
            modifier = Modifier.heightIn(min = it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (RmTheme.isTablet()) {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
            }

            // Gap between preference blocks is x3 on tablets and x2 on phones.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    if (RmTheme.isTablet()) {
                        RmTheme.dimensions.x3
                    } else {
                        RmTheme.dimensions.x2
                    },
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                // One block per preference, in list order. An empty list draws no switches but
                // still shows the Save button and the disclaimer.
                state.preferences.forEach { preferenceUi ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The switch shows preferenceUi.isChecked and only reports the id with the
                        // new value. It therefore flips on screen only after the view model emits
                        // updated state.
                        SwitchWithTitleAndText(
                            label = preferenceUi.title,
                            description = preferenceUi.text,
                            checked = preferenceUi.isChecked,
                            onCheckedChange = {
                                onCheckedChange(preferenceUi.id, it)
                            },
                        )

                        // The delivery dropdown exists only for checked preferences. It expands
                        // and fades in when a preference is turned on, and shrinks and fades out
                        // when it is turned off.
                        AnimatedVisibility(
                            visible = preferenceUi.isChecked,
                            enter = expandVertically() + fadeIn(),
                            exit = shrinkVertically() + fadeOut(),
                        ) {
                            // Not edited in place: value shows the string resource of the current
                            // communicationType, and a click only reports the preference id via
                            // onCommunicationTypeClicked.
                            OutlinedDropdown(
                                modifier = Modifier.padding(top = RmTheme.dimensions.x2),
                                label = stringResource(R.string.comm_preferences_customise_screen_how_to_receive),
                                value = stringResource(preferenceUi.communicationType.resId),
                                onClick = { onCommunicationTypeClicked(preferenceUi.id) },
                            )
                        }
                    }
                }
            }
            // Gap before the button is x6 on tablets and x3 on phones.
            Spacer(modifier = Modifier.height(if (RmTheme.isTablet()) RmTheme.dimensions.x6 else RmTheme.dimensions.x3))
            // On phones this spacer takes all leftover column height, pushing the button and
            // disclaimer to the bottom when the list is short. On tablets the button follows the
            // list directly.
            if (!RmTheme.isTablet()) {
                Spacer(modifier = Modifier.weight(1f))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // On tablets the button and the spacer after it each have weight 1f, so the button
                // fills the left half of the row. On phones it spans the full width.
                PrimaryButton(
                    modifier = if (RmTheme.isTablet()) Modifier.weight(1f) else Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(text = stringResource(com.cytezo.ui.R.string.generic_save)),
                    onClick = { onSaveClicked() },
                )
                if (RmTheme.isTablet()) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            // The disclaimer text is followed by the privacy policy phrase, which setLink marks as
            // a link. A click goes to onPrivacyPolicyClicked rather than being handled here.
            LinkedText(
                string = buildAnnotatedString {
                    append(stringResource(R.string.comm_preferences_customise_screen_disclaimer))
                    setLink(
                        stringResource(com.cytezo.ui.R.string.privacy_policy),
                        "https://www.portal.example/this-site/privacy-policy.html",
                    )
                },
                onLinkClicked = { onPrivacyPolicyClicked() },
            )
        }
    }
}

/**
 * Six sample preferences, four checked, mixing Email and EmailAndSms, so the preview shows
 * dropdowns both present and absent. The callbacks do nothing, so switches do not change in the
 * preview.
 */
@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme {
        // Only preferences is passed, so every other CustomisePreferencesStateUi field takes its
        // default value.
        val state = CustomisePreferencesStateUi(
            preferences = listOf(
                CommunicationPreferenceUI(
                    id = 0,
                    title = "Property Email Alerts",
                    text = "Receive personalised alert emails for search results and market news that may interest you.",
                    isChecked = true,
                    communicationType = CommunicationTypeUI.Email,
                ),
                CommunicationPreferenceUI(
                    id = 1,
                    title = "Mortgage Emails",
                    text = "Receive personalised alert emails for search results and market news that may interest you.",
                    isChecked = true,
                    communicationType = CommunicationTypeUI.Email,
                ),
                CommunicationPreferenceUI(
                    id = 2,
                    title = "Development Pack",
                    text = "Receive personalised alert emails for search results and market news that may interest you.",
                    isChecked = false,
                    communicationType = CommunicationTypeUI.Email,
                ),
                CommunicationPreferenceUI(
                    id = 3,
                    title = "Property Email Alerts",
                    text = "Receive personalised alert emails for search results and market news that may interest you.",
                    isChecked = true,
                    communicationType = CommunicationTypeUI.EmailAndSms,
                ),
                CommunicationPreferenceUI(
                    id = 4,
                    title = "Mortgage Emails",
                    text = "Receive personalised alert emails for search results and market news that may interest you.",
                    isChecked = true,
                    communicationType = CommunicationTypeUI.EmailAndSms,
                ),
                CommunicationPreferenceUI(
                    id = 5,
                    title = "Development Pack",
                    text = "Receive personalised alert emails for search results and market news that may interest you.",
                    isChecked = false,
                    communicationType = CommunicationTypeUI.EmailAndSms,
                ),
            ),
        )

        CustomisePreferencesContent(
            state = state,
            onCheckedChange = { _, _ -> },
            onCommunicationTypeClicked = {},
            onSaveClicked = {},
            onPrivacyPolicyClicked = {},
        )
    }
}
