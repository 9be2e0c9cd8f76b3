/*
 * Shows the sold-price search results for a view model and turns every user action into a
 * SoldPriceResultsUiEvent sent to that model. The model's state flows pick what is drawn: a
 * loading, data, empty, failure or offline body, a toolbar title with a filter button and badge, a
 * snackbar and a bottom sheet. One-shot navigation arrives separately as commands and is handed to
 * the caller's callbacks or the route launcher. Back presses, sheet dismissals and sheet hide
 * requests all become the same Back event, so the model decides what backing out means.
 */
package com.cytezo.sold.results.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.routes.Routes
import androidx.lifecycle.compose.LifecycleEventEffect
import com.cytezo.sold.details.view.SoldInformationDisclaimerContent
import com.cytezo.sold.results.presentation.SoldPriceResultsUiEvent
import com.cytezo.sold.results.presentation.SoldPricesModalState
import com.cytezo.sold.results.presentation.SoldPricesResultsUiCommand
import com.cytezo.sold.results.presentation.SoldPricesResultsUiState
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel
import com.cytezo.sold.trackflow.view.TrackPropertyFlowContent
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.loading.ListScreenLoadingScreen
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.rightmovd.sold.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SoldPricesResultsScreen(
    model: SoldPricesResultsViewModel,
    onLaunchFilters: () -> Unit,
    onLaunchDetails: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The body state and snackbar stop collecting when the lifecycle drops below STARTED, while
    // the modal and toolbar state use plain collectAsState and keep collecting for as long as the
    // composable is composed.
    val state by model.state.collectAsStateWithLifecycle()
    val snackbar by model.snackbar.collectAsStateWithLifecycle()
    val modal by model.modalState.collectAsState()
    val actionBar by model.actionBar.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Remembered so the host and its queue of shown snackbars survive recomposition.
    val snackbarState = remember { SnackbarHostState() }

    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onResume() },
    )
    // Paired with the resume hook above, so the model gets both ends of each foreground period.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { model.onPause() }

    // Keyed on Unit, so it starts once per entry into composition; repeatOnLifecycle cancels the
    // collection each time the screen stops and restarts it on STARTED, so commands are acted on
    // only while the screen is visible.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.commands.collect { command ->
                when (command) {
                    is SoldPricesResultsUiCommand.Details -> onLaunchDetails(command.id)
                    is SoldPricesResultsUiCommand.Navigate -> Routes.startActivity(context, command.route)

                    // Close is the only command that pops this screen, through the caller's
                    // onBack; local back presses go to the model as events instead.
                    SoldPricesResultsUiCommand.Close -> onBack()
                    SoldPricesResultsUiCommand.OpenFilters -> onLaunchFilters()
                }
            }
        }
    }

    // Keyed on the snackbar value, so a new value cancels a snackbar that is still waiting and
    // shows the new one; a cancelled wait reaches neither result branch.
    LaunchedEffect(snackbar) {
        // Copied to a local so the delegated property can be smart-cast to Active.
        val currentSnackbar = snackbar
        if (currentSnackbar is SnackbarUi.Active) {
            // Suspends until the user taps the action or the short timeout dismisses it; with no
            // dismiss button, those are the only two results.
            snackbarState.showSnackbar(
                message = currentSnackbar.message,
                actionLabel = currentSnackbar.actionText,
                withDismissAction = false,
                duration = SnackbarDuration.Short,
            )
                .run {
                    when (this) {
                        // A tapped action runs only the snackbar's own callback and sends no
                        // SnackbarDismiss, so the model's reaction to the action must clear the
                        // snackbar itself.
                        SnackbarResult.ActionPerformed -> currentSnackbar.actionClicked?.invoke()
                        SnackbarResult.Dismissed -> model.onUIEvent(SoldPriceResultsUiEvent.SnackbarDismiss)
                    }
                }
        }
    }

    // Intercepts system back and hands it to the model instead of popping, so an open sheet or
    // other state can be handled first.
    BackHandler {
        model.onUIEvent(SoldPriceResultsUiEvent.Back)
    }

    Scaffold(
        topBar = {
            RMTopAppBar(
                title = actionBar.title,
                navigation = TopAppBarNavigation.Back {
                    model.onUIEvent(SoldPriceResultsUiEvent.Back)
                },
            ) {
                val filtersText = stringResource(R.string.filters_menu_item)
                // For example, a count of 3 picks the plural text for 3, while a null count uses
                // the no-filters text.
                val badgeContentDescription = actionBar.filterBadgeCount?.let { count ->
                    pluralStringResource(
                        R.plurals.filters_badge_content_description,
                        count,
                        count,
                    )
                } ?: stringResource(R.string.filters_badge_no_filters_content_description)
                // Joins the menu label and badge text into one spoken description, because the
                // semantics below replace those of the icon and badge inside.
                val buttonContentDescription = stringResource(
                    R.string.button_badge_content_description,
                    filtersText,
                    badgeContentDescription,
                )
                // Used as the spoken label for the accessibility click action on the filter
                // button.
                val actionLabel = stringResource(R.string.sold_prices_no_matches_action_text)

                // clearAndSetSemantics merges icon and badge into one accessible button; takeIf
                // passes a null action when the filter icon is hidden, so that case offers no
                // click action.
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = buttonContentDescription
                            role = Role.Button
                            onClick(
                                label = actionLabel,
                                action = {
                                    model.onUIEvent(SoldPriceResultsUiEvent.OpenFilters)
                                    true
                                }.takeIf { actionBar.filterIconVisible },
                            )
                        }
                        .padding(
                            horizontal = RmTheme.dimensions.x1,
                            vertical = 0.dp,
                        ),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    // When the icon is hidden, the box draws nothing, and neither the button nor
                    // the badge can be tapped.
                    if (actionBar.filterIconVisible) {
                        IconButton(
                            onClick = {
                                model.onUIEvent(SoldPriceResultsUiEvent.OpenFilters)
                            },
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(
                                    id = R.drawable.empty_state_filter,
                                ),
                                contentDescription = stringResource(R.string.filters_menu_item),
                            )
                        }
                        // A null count draws no badge at all.
                        actionBar.filterBadgeCount?.let { count ->
                            val shape = RoundedCornerShape(RmTheme.dimensions.x2_5)

                            // The minimum size and corner radius share one dimension, so a
                            // one-digit count gives a circle and longer counts stretch into a
                            // pill.
                            Box(
                                modifier = Modifier
                                    .defaultMinSize(
                                        minWidth = RmTheme.dimensions.x2_5,
                                        minHeight = RmTheme.dimensions.x2_5,
                                    )
                                    .background(MaterialTheme.colorScheme.textLinks, shape)
                                    .clip(shape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = count.toString(),
                                    color = MaterialTheme.colorScheme.surface,
                                    fontSize = with(LocalDensity.current) {
                                        // Converts the spacing dimension to sp through the current
                                        // density so the badge text scales with the same token as
                                        // the badge.
                                        RmTheme.dimensions.x1_5.toSp()
                                    },
                                    style = RmTheme.typography.extraSmallCopy,
                                )
                            }
                        }
                    }
                }
            }
        },
        snackbarHost = rmSnackbarHost(snackbarState),
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Bound to a local for smart casting and so the lambdas below capture this exact Data
            // snapshot.
            when (val currentState = state) {
                SoldPricesResultsUiState.Loading -> ListScreenLoadingScreen()

                is SoldPricesResultsUiState.Data -> {
                    Column {
                        // Laid out above the results in the column; its dismissal is reported to
                        // the model as CloseModal rather than Back.
                        TrackPropertyFlowContent(
                            state = model.trackFlowModal,
                            onDismiss = {
                                model.onUIEvent(SoldPriceResultsUiEvent.CloseModal)
                            },
                        )
                        // Every callback only forwards an event; taps, sorting, paging and the
                        // value prompt all change state through the model.
                        SoldPricesResultsDataScreen(
                            noOfResults = currentState.total,
                            sort = currentState.sort,
                            list = currentState.items,
                            onItemTap = { item ->
                                model.onUIEvent(SoldPriceResultsUiEvent.PropertySelected(item.id))
                            },
                            onSortRequested = {
                                model.onUIEvent(SoldPriceResultsUiEvent.DisplaySort)
                            },
                            onLoadMore = {
                                model.onUIEvent(SoldPriceResultsUiEvent.LoadMore)
                            },
                            onSoldInfoLaunched = {
                                model.onUIEvent(SoldPriceResultsUiEvent.Disclaimer(currentState.disclaimers))
                            },
                            onSeeWhatItWorthTap = { id ->
                                model.onUIEvent(SoldPriceResultsUiEvent.SeeWhatItWorth(id))
                            },
                        )
                    }
                }

                // The call to action opens filters with the same event as the toolbar button,
                // since widening the filters is the way out of no matches.
                SoldPricesResultsUiState.Empty -> EmptyInfoScreen(
                    titleRes = R.string.sold_prices_no_matches,
                    body = stringResource(R.string.sold_prices_no_matches_description),
                    imageRes = com.cytezo.ui.R.drawable.illustration_house_puzzle,
                    ctaRes = R.string.sold_prices_no_matches_action_text,
                    onCtaClick = {
                        model.onUIEvent(SoldPriceResultsUiEvent.OpenFilters)
                    },
                )

                // Failure and NoConnection both send Retry and differ only in the screen they
                // show.
                SoldPricesResultsUiState.Failure -> SomethingGoneWrongScreen {
                    model.onUIEvent(SoldPriceResultsUiEvent.Retry)
                }

                SoldPricesResultsUiState.NoConnection -> NoConnectionScreen {
                    model.onUIEvent(SoldPriceResultsUiEvent.Retry)
                }
            }
        }

        // Shown for every modal state except Inactive; swipe or scrim dismissal sends Back, the
        // same path as system back.
        RmModalBottomSheet(
            isShown = modal !is SoldPricesModalState.Inactive,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
            onDismissRequest = {
                model.onUIEvent(SoldPriceResultsUiEvent.Back)
            },
        ) {
            SetAppearanceLightStatusBars()
            // The content follows the same modal value that controls isShown.
            when (val currentModal = modal) {
                is SoldPricesModalState.Disclaimer -> {
                    SoldInformationDisclaimerContent(soldDataDisclaimer = currentModal.items)
                }
                // Required only for an exhaustive when; isShown is false in this state.
                SoldPricesModalState.Inactive -> Unit
                is SoldPricesModalState.Selectable -> LazyModal(
                    state = currentModal.state,
                    hideModal = {
                        model.onUIEvent(SoldPriceResultsUiEvent.Back)
                    },
                )
            }
        }
    }
}
