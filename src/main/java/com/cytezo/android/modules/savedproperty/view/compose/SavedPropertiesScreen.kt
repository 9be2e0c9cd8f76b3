/*
 * Renders the saved-properties screen from a view model's state flow, which is collected only
 * while the lifecycle is active. A Scaffold hosts a top bar, a snackbar host and a body. The top
 * bar shows a filter button with a tooltip and a count badge, but only when there are results or
 * an empty filtered result. The body shows an optional alert dialog and one content screen chosen
 * by the state's type. Dialog and snackbar requests in the state are handled by keyed
 * LaunchedEffects. Every user action goes back to the view model as a method reference.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesViewModel
import com.cytezo.android.modules.savedproperty.presentation.model.DialogStateUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertiesUiState
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.SignInScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui_compose.Tooltip
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun SavedPropertiesScreen(viewModel: SavedPropertiesViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Local copy of the dialog request. It starts Inactive, so no dialog shows before the first
    // effect runs. It changes only through the effect below, so it follows the state one frame
    // later.
    val dialogState = remember {
        mutableStateOf<DialogStateUi>(DialogStateUi.Inactive)
    }
    val scaffoldState = rememberScaffoldState()

    // Runs again only when state.dialog changes by equality, so emitting an equal dialog value
    // again does not restart it.
    LaunchedEffect(key1 = state.dialog) {
        dialogState.value = state.dialog
    }

    // showSnackbar suspends until the snackbar is dismissed or its action is tapped. If
    // state.snackbar changes first, this coroutine is cancelled and the earlier snackbar's result
    // is never reported.
    LaunchedEffect(state.snackbar) {
        // The local val allows the smart cast below, which the delegated state property does not
        // allow.
        val uiState = state.snackbar
        if (uiState is SnackbarUi.Active) {
            when (
                scaffoldState.snackbarHostState.showSnackbar(
                    message = uiState.message,
                    actionLabel = uiState.actionText,
                )
            ) {
                // Only a dismissal reaches the view model. The action branch below runs the
                // snackbar's own callback and does not call onSnackbarDismiss.
                SnackbarResult.Dismissed -> {
                    viewModel.onSnackbarDismiss()
                }
                SnackbarResult.ActionPerformed -> {
                    // A null callback means tapping the action does nothing beyond closing the
                    // snackbar.
                    uiState.actionClicked?.invoke()
                }
            }
        }
    }

    val rmSnackbarHost = rmSnackbarHost(snackbarHostState = scaffoldState.snackbarHostState)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            RMTopAppBar(
                title = stringResource(id = R.string.saved_properties_header_text),
                navigation = TopAppBarNavigation.None,
            ) {
                // Every other state variant shows only the title, with no filter button or
                // tooltip.
                if (
                    state is SavedPropertiesUiState.Data ||
                    state is SavedPropertiesUiState.EmptyFilteredState
                ) {
                    // Explicit casts are needed because state is a delegated property. A null
                    // badge means no active filter count. For example, a Data state with
                    // filterBadge 2 gives 2.
                    val filterBadge = when (state) {
                        is SavedPropertiesUiState.Data ->
                            (state as SavedPropertiesUiState.Data).filterBadge
                        is SavedPropertiesUiState.EmptyFilteredState ->
                            (state as SavedPropertiesUiState.EmptyFilteredState).filterBadge
                        else -> null
                    }

                    // tooltipVisible is read from the base state type, so it is available in both
                    // branches that reach here.
                    Tooltip(
                        visible = state.tooltipVisible,
                        tooltipTextRes = R.string.saved_properties_filters_tooltip,
                        dismissTooltip = viewModel::onTooltipDismissed,
                    ) {
                        // BottomEnd places the badge over the icon's bottom-right corner.
                        Box(contentAlignment = Alignment.BottomEnd) {
                            IconButton(onClick = viewModel::onFilter) {
                                // The accessible label fills a template with the filters label and
                                // a badge phrase. For filterBadge 3, the plural resource is chosen
                                // by count 3, and 3 is also passed as its format argument. For
                                // null, the no-filters string is used.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_filters),
                                    contentDescription = stringResource(
                                        R.string.button_badge_content_description,
                                        stringResource(R.string.filters_menu_item),
                                        when (filterBadge) {
                                            null ->
                                                stringResource(
                                                    R.string.filters_badge_no_filters_content_description,
                                                )
                                            else -> pluralStringResource(
                                                id = R.plurals.filters_badge_content_description,
                                                count = filterBadge,
                                                filterBadge,
                                            )
                                        },
                                    ),
                                    tint = KansoTheme.colours.textQuaternary,
                                )
                            }
                            // The badge is drawn for any non-null value, so a count of 0 would
                            // still show "0".
                            if (filterBadge != null) {
                                Badge(
                                    backgroundColor = KansoTheme.colours.textLinks,
                                    modifier = Modifier.padding(all = KansoTheme.dimensions.x0_5),
                                ) {
                                    Text(
                                        text = "$filterBadge",
                                        color = KansoTheme.colours.textQuaternary,
                                        style = KansoTheme.typography.extraSmallCopy,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
        backgroundColor = KansoTheme.colours.backgroundPale,
        snackbarHost = rmSnackbarHost,
    ) { paddingValue ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A window is shown only for an Active request. The positive button sends the dialog's
            // positiveAction to onConfirmDialog. Both an outside dismiss and the negative button
            // send canBeDismissed to onDismissDialog, so the view model decides whether the dialog
            // closes.
            when (val it = dialogState.value) {
                is DialogStateUi.Active -> {
                    RMAlertDialog(
                        onDismissRequest = { viewModel.onDismissDialog(it.canBeDismissed) },
                        title = it.title,
                        description = it.text,
                        positiveButtonText = it.positiveButtonText,
                        negativeButtonText = it.negativeButtonText,
                        onPositiveButtonClicked = { viewModel.onConfirmDialog(it.positiveAction) },
                        onNegativeButtonClicked = { viewModel.onDismissDialog(it.canBeDismissed) },
                    )
                }
                else -> { /* No dialog */ }
            }
            // The content is drawn for every state, whether or not a dialog is showing.
            SavedPropertiesContent(
                state = state,
                onSortClicked = viewModel::onSort,
                onMapViewClicked = viewModel::onMapViewPressed,
                onLoadMore = viewModel::onLoadMore,
                onRetry = viewModel::onRetry,
                onSignInClicked = viewModel::onSignInPressed,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onChangeFiltersClicked = viewModel::onChangeFilters,
                onImageCarouselSwipe = viewModel::onImageCarouselSwipe,
            )
        }
    }
}

/**
 * Maps each state variant to one full-screen composable. It receives plain callbacks rather than
 * the view model. The suppression covers the branch count of the when below.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
private fun SavedPropertiesContent(
    state: SavedPropertiesUiState,
    onSortClicked: () -> Unit,
    onMapViewClicked: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onSignInClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onChangeFiltersClicked: () -> Unit,
    onImageCarouselSwipe: () -> Unit,
) {
    // Variants that carry data are matched with is-checks. NoConnection, Failure and NotSignedIn
    // are matched by equality. Any other variant draws nothing.
    when (state) {
        is SavedPropertiesUiState.Loading -> {
            SavedPropertiesLoadingScreen()
        }
        is SavedPropertiesUiState.Data -> {
            // The count arrives as ready-made text, and the sort option as a string resource id
            // from the state's sort value.
            SavedPropertiesDataScreen(
                propertiesCount = state.propertiesCountText,
                sortOptionTextRes = state.sort.textRes,
                savedProperties = state.savedProperties,
                onSortClick = onSortClicked,
                onMapViewClick = onMapViewClicked,
                onLoadMore = onLoadMore,
                onImageCarouselSwipe = onImageCarouselSwipe,
            )
        }
        is SavedPropertiesUiState.NoSaved -> {
            // Static empty state with no action, for a user who has no saved properties at all.
            EmptyInfoScreen(
                title = R.string.no_saved_properties_title,
                message = stringResource(id = R.string.no_saved_properties_body),
                imageRes = R.drawable.illustration_saved_jar_and_ball,
            )
        }
        is SavedPropertiesUiState.EmptyFilteredState -> {
            // Shown when saved properties exist but none match the filters. Its only action goes
            // to onChangeFilters.
            EmptyFilteredScreen(onChangeFiltersClicked = onChangeFiltersClicked)
        }
        SavedPropertiesUiState.NoConnection -> {
            // Both the no-connection and failure screens call the same onRetry callback.
            NoConnectionScreen(onRetry = onRetry)
        }
        SavedPropertiesUiState.Failure -> {
            SomethingGoneWrongScreen(onRetry = onRetry)
        }
        SavedPropertiesUiState.NotSignedIn -> {
            // Offers both sign-in and account creation, each routed to its own view model handler.
            SignInScreen(
                signInText = stringResource(id = R.string.saved_properties_sign_in_text),
                onSignInClicked = onSignInClicked,
                onCreateAccountClicked = onCreateAccountClicked,
            )
        }
        else -> {
            // do nothing
        }
    }
}
