/*
 * Renders the saved-properties hub screen from the UI state that a SavedHubViewModel publishes.
 * The collected state drives three things: a snackbar effect keyed on the state's snackbar, a top
 * bar whose title, back arrow and action icons come from the state, and a body chosen by which
 * state variant is current. A loading overlay appears only after a delay, and a limit dialog
 * appears when the model's maxListDialogActive flag is set. Every user interaction goes back to
 * the model through its callbacks, and the screen keeps no state of its own apart from the
 * snackbar host.
 */
package com.cytezo.android.modules.saved.hub.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.snap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel
import com.cytezo.android.modules.saved.hub.presentation.moreMenuEnabled
import com.cytezo.android.modules.saved.listpreview.compose.ListPreviewContent
import com.cytezo.android.modules.saved.propertylist.compose.PropertyListScreen
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.SignInScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Start delay in milliseconds for the loading overlay's snap animation, so it appears abruptly
 * after 500 ms of Loading; if the state leaves Loading sooner, the overlay is never shown.
 */
private const val LOADING_STATE_ANIMATION_DELAY = 500

/**
 * Collects the model's state once and reads state.value in each slot, so every part of the screen
 * reflects the same current variant.
 */
@ExperimentalComposeUiApi
@Composable
fun SavedHubScreen(model: SavedHubViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made while the
    // screen is hidden only show once it is visible again.
    val state = model.state.collectAsStateWithLifecycle()

    // Remembered so the same host survives recompositions; the snackbar effect below and the
    // scaffold's snackbarHost must share this instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the snackbar value, so a new snackbar restarts the effect and cancels the coroutine
    // still waiting on the previous one.
    LaunchedEffect(state.value.snackbar) {
        // Reads the value again inside the effect, and only an Active value shows anything; any
        // other value leaves the host idle.
        val snackbarUi = state.value.snackbar
        if (snackbarUi is SnackbarUi.Active) {
            // showSnackbar suspends until the short timeout, a swipe or the action, and its result
            // picks which callback runs.
            when (
                snackbarHostState.showSnackbar(
                    message = snackbarUi.message,
                    actionLabel = snackbarUi.actionText,
                    duration = SnackbarDuration.Short,
                )
            ) {
                // Only a dismissal is reported to the model; the action path below calls
                // actionClicked alone, and a null actionClicked makes the tap do nothing further
                // here.
                SnackbarResult.Dismissed -> model.onSnackbarDismiss()
                SnackbarResult.ActionPerformed -> snackbarUi.actionClicked?.invoke()
            }
        }
    }

    // testTagsAsResourceId exposes the testTag values below, such as FiltersTestTag, as resource
    // ids for UI Automator tests.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            val screenTitle = (state.value as? SavedHubUiState.SavedList)?.screenTitle
                ?: stringResource(id = R.string.saved_properties_header_text)

            RMTopAppBar(
                title = screenTitle,
                navigation = if (state.value.isBackNavigationAvailable) TopAppBarNavigation.Back {
                    // The back arrow exists only while isBackNavigationAvailable is true;
                    // otherwise the bar has no navigation icon at all.
                    model.onBackPressed()
                } else TopAppBarNavigation.None,
                actions = {
                    val numberOfActiveFilters = (state.value as? SavedHubUiState.SavedList)?.filterBadge

                    if (state.value.topBarActions.moreMenuEnabled) {
                        // Shown only when the moreMenuEnabled extension on the action set reports
                        // true.
                        IconButton(onClick = model::onMoreMenuClicked) {
                            Icon(
                                imageVector = Icons.Outlined.Menu,
                                tint = MaterialTheme.colorScheme.onPrimaryFixed,
                                contentDescription = stringResource(R.string.more_menu_content_description),
                            )
                        }
                    }

                    if (state.value.topBarActions.contains(SavedHubTopBarAction.Filters)) {
                        // Places the badge drawn after the icon button at the box's bottom-right
                        // corner, overlapping the filters icon.
                        Box(contentAlignment = Alignment.BottomEnd) {
                            IconButton(
                                modifier = Modifier.testTag("FiltersTestTag"),
                                onClick = model::onFiltersClicked,
                            ) {
                                val menuItemText = stringResource(R.string.filters_menu_item)
                                // Builds the spoken badge part, e.g. filterBadge 3 gives the
                                // plural string for 3 and null gives the no-filters string; it is
                                // then combined with the menu item text into one content
                                // description.
                                val badgeContentDescription = numberOfActiveFilters
                                    ?.let { activeFilters ->
                                        pluralStringResource(
                                            R.plurals.filters_badge_content_description,
                                            activeFilters,
                                            activeFilters,
                                        )
                                    } ?: stringResource(R.string.filters_badge_no_filters_content_description)

                                Icon(
                                    painter = painterResource(id = com.cytezo.ui.R.drawable.ic_filters),
                                    tint = MaterialTheme.colorScheme.onPrimaryFixed,
                                    contentDescription = stringResource(
                                        R.string.button_badge_content_description,
                                        menuItemText,
                                        badgeContentDescription,
                                    ),
                                )
                            }

                            // Any non-null count draws a badge, including 0, which would show the
                            // text "0"; null draws none.
                            numberOfActiveFilters?.let { activeFilters ->
                                Badge(
                                    modifier = Modifier.padding(RmTheme.dimensions.x0_5),
                                    containerColor = MaterialTheme.colorScheme.textLinks,
                                ) {
                                    Text(
                                        text = activeFilters.toString(),
                                        color = MaterialTheme.colorScheme.onPrimaryFixed,
                                        style = RmTheme.typography.extraSmallCopy,
                                    )
                                }
                            }
                        }
                    }

                    if (state.value.topBarActions.contains(SavedHubTopBarAction.CreateList)) {
                        // Asks the model to create a list; the model may respond by raising
                        // maxListDialogActive.
                        IconButton(onClick = { model.onCreateListOnTopBarClicked() }) {
                            Icon(
                                imageVector = Icons.Outlined.Add,
                                contentDescription = stringResource(id = R.string.saved_properties_button_text),
                                tint = MaterialTheme.colorScheme.onPrimaryFixed,
                            )
                        }
                    }
                },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier.padding(top = scaffoldPadding.calculateTopPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // An exhaustive when over the state variants, so each variant maps to exactly one body
            // and adding a variant requires a branch here.
            when (val savedHubState = (state.value)) {
                SavedHubUiState.Loading -> Unit // Handled by AnimatedVisibility below

                // Retry is left to the model, which is expected to move the state back through
                // Loading.
                SavedHubUiState.Error -> SomethingGoneWrongScreen(onTryAgain = { model.onRetry() })

                is SavedHubUiState.SavedHub -> ListPreviewContent(model = savedHubState.uiModel)

                // The Empty state has no actions, only a title, body and illustration.
                SavedHubUiState.Empty -> EmptyInfoScreen(
                    titleRes = R.string.no_saved_properties_title,
                    body = stringResource(id = R.string.no_saved_properties_body),
                    imageRes = com.cytezo.ui.R.drawable.illustration_saved_jar_and_ball,
                )

                is SavedHubUiState.SavedList -> PropertyListScreen(model = savedHubState.uiModel)

                // Both buttons delegate to the model, which decides where sign-in or account
                // creation leads.
                SavedHubUiState.Unauthorised -> SignInScreen(
                    message = stringResource(R.string.saved_properties_sign_in_text),
                    onPrimaryClick = { model.onSignInClicked() },
                    onSecondaryClick = { model.onCreateAccountClicked() },
                )
            }

            // Declared after the when block inside the same Box, so the loading screen draws over
            // whatever body is current; the exit uses snap() with no delay, so it disappears as
            // soon as the state leaves Loading.
            AnimatedVisibility(
                visible = state.value is SavedHubUiState.Loading,
                enter = fadeIn(animationSpec = snap(LOADING_STATE_ANIMATION_DELAY)),
                exit = fadeOut(animationSpec = snap()),
            ) {
                LoadingScreen()
            }
        }
        // Read directly from the model rather than from the collected state, and drawn inside the
        // scaffold content outside the padded Box; dismissing it calls dialogDismissed.
        if (model.maxListDialogActive) {
            RMAlertDialog(
                { model.dialogDismissed() },
                stringResource(R.string.saved_properties_create_list_error_limit_title),
                stringResource(R.string.saved_properties_create_list_error_limit_description),
            )
        }
    }
}
