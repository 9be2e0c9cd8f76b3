/*
 * Renders the tracked sold properties screen by collecting the view model's state and drawing one
 * full-screen layout for each state variant. User actions go back to the view model as UI events,
 * and the view model replies with one-off commands that CommandHandler turns into the caller's
 * navigation callbacks or a filter launch. A filter launcher from the navigator has its result
 * callback registered on every composition, so chosen criteria reach onSearchCriteria. Callback
 * lambdas are wrapped in remember so they keep the same identity across recompositions.
 */
package com.cytezo.sold.tracked.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.rightmovd.sold.R.string as Strings
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiCommand
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiEvent.Back
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiEvent.OpenWebsite
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiEvent.PropertySelected
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiEvent.Resumed
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiEvent.Retry
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiEvent.SearchSoldProperties
import com.cytezo.sold.tracked.presentation.TrackedPropertiesUiState
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.R
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Suppress("LongParameterList")
@Composable
internal fun TrackedPropertiesScreen(
    model: TrackedPropertiesViewModel,
    onBack: () -> Unit,
    onPropertyClick: (String) -> Unit,
    onSearchCriteria: (SoldSearchCriteria) -> Unit,
    onWebsite: () -> Unit,
    navigator: SoldPricesNavigator,
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // below the started state.
    val state by model.state.collectAsStateWithLifecycle()

    // Remembered without keys, so the launcher is created once while this composable stays in the
    // composition, even if a different navigator is passed later.
    val filterLauncher = remember { navigator.filterLauncher() }
    // Keyed on onSearchCriteria so a new callback from the caller replaces the cached one instead
    // of forwarding to a stale lambda.
    val filterOnResult = remember(onSearchCriteria) {
        { criteria: SoldSearchCriteria -> onSearchCriteria(criteria) }
    }
    // Registers the result callback on each composition, ahead of any launch made from the
    // GotoSearchSoldProperties command below.
    filterLauncher.launcher(filterOnResult)

    // The resume handler is remembered per model, so it sends Resumed to the current view model
    // and is rebuilt only if the model changes.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = remember(model) { { model.onUIEvent(Resumed) } },
    )

    // The remember keys list every callback used inside the handler; leaving one out would keep
    // calling an outdated callback.
    CommandHandler(
        model.commands,
        remember(onBack, filterLauncher, onPropertyClick, onWebsite) {
            {
                when (it) {
                    TrackedPropertiesUiCommand.Close -> onBack()
                    // Launches the filter with null, so no preset criteria are passed in.
                    TrackedPropertiesUiCommand.GotoSearchSoldProperties -> filterLauncher.launch(null)
                    is TrackedPropertiesUiCommand.Details -> onPropertyClick(it.id)
                    TrackedPropertiesUiCommand.GotoWebsite -> onWebsite()
                }
            }
        },
    )

    Scaffold(
        topBar = {
            RMTopAppBar(
                title = stringResource(Strings.tracked_properties_title),
                navigation = TopAppBarNavigation.Back(remember(model) { { model.onUIEvent(Back) } }),
                actions = {
                    if (state is TrackedPropertiesUiState.Data) {
                        // The filter action appears only in the Data state and sends
                        // userHasNoTracked false, while the empty screen's button sends true.
                        IconButton(remember(model) { { model.onUIEvent(SearchSoldProperties(userHasNoTracked = false)) } }) { FilterIcon() }
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // Binding state to a local value lets the Data branch smart-cast it and pass it on
                // as uiState.
                when (val uiState = state) {
                    TrackedPropertiesUiState.Empty -> {
                        EmptyInfoScreen(
                            titleRes = Strings.tracked_properties_empty,
                            body = stringResource(Strings.tracked_properties_empty_description),
                            imageRes = R.drawable.ic_phone_house,
                            ctaRes = Strings.search_sold_properties,
                            onCtaClick = remember(model) { { model.onUIEvent(SearchSoldProperties(userHasNoTracked = true)) } },
                        )
                    }

                    // Failure and NoConnection both send the same Retry event, so the view model
                    // handles both recoveries in one way.
                    TrackedPropertiesUiState.Failure -> {
                        SomethingGoneWrongScreen(onTryAgain = remember(model) { { model.onUIEvent(Retry) } })
                    }

                    is TrackedPropertiesUiState.Data -> {
                        // A tapped property is wrapped in PropertySelected, and the view model may
                        // reply with a Details command whose id reaches onPropertyClick.
                        TrackedPropertiesDataScreen(
                            data = uiState,
                            onPropertyClick = remember(model) { { property -> model.onUIEvent(PropertySelected(property)) } },
                            onMessageClick = remember(model) { { model.onUIEvent(OpenWebsite) } },
                        )
                    }

                    TrackedPropertiesUiState.Loading -> {
                        LoadingScreen()
                    }

                    TrackedPropertiesUiState.NoConnection -> {
                        NoConnectionScreen(onRetry = remember(model) { { model.onUIEvent(Retry) } })
                    }
                }
            }
        },
    )
}
