/*
 * Hosts a two-destination navigation graph for sold prices: a results list and the details of a
 * single property. The search criteria live in remembered state that the Results destination reads
 * when it composes. Criteria returned from the filter launcher replace that state and re-navigate
 * to Results while popping the old entry, so a fresh view model is built with them. Details
 * destinations take an id from their route and can push further Details entries on top of each
 * other.
 */
package com.cytezo.sold.results.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.sold.details.presentation.SoldPropertyViewModel
import com.cytezo.sold.details.view.SoldPropertyScreen
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel

@Composable
fun SoldPricesNavigation(
    criteria: SoldSearchCriteria,
    navigator: SoldPricesNavigator,
    onBack: () -> Unit,
) {
    // Remembered without a key, so a different criteria argument passed on later recompositions
    // does not reset this state.
    val state = remember { mutableStateOf(criteria) }
    val controller = rememberNavController()
    val filterLauncher = remember { navigator.filterLauncher() }
    // Null results and criteria equal to the current ones are ignored, so the results screen is
    // rebuilt only on a real change.
    val onCriteria = remember(controller) {
        { updated: SoldSearchCriteria? ->
            if (updated != null && updated != state.value) {
                state.value = updated
                // Replace the current results destination so it is rebuilt with the new criteria
                controller.navigate(Results) { popUpTo(Results) { inclusive = true } }
            }
        }
    }
    // Gives onCriteria to the launcher so that criteria coming back from the filters flow into the
    // state above.
    filterLauncher.launcher(onCriteria)
    NavHost(
        navController = controller,
        startDestination = Results,
        builder = remember<NavGraphBuilder.() -> Unit>(filterLauncher, controller, onBack) {
            {
                composable<Results> {
                    val current = state.value
                    // The factory callback runs only when this entry's view model is first
                    // created, so new criteria reach it only through the popUpTo navigation in
                    // onCriteria.
                    val viewModel = hiltViewModel<SoldPricesResultsViewModel,
                        SoldPricesResultsViewModel.Factory>(
                        creationCallback = { factory -> factory.create(current) },
                    )
                    SoldPricesResultsScreen(
                        model = viewModel,
                        onLaunchFilters = remember(filterLauncher, current) {
                            { filterLauncher.launch(current) }
                        },
                        onLaunchDetails = remember(controller) {
                            { id: String -> controller.navigate(Details(id)) }
                        },
                        onBack = onBack,
                    )
                }
                // Each Details navigation adds another entry, and back pops one at a time.
                composable<Details> { entry ->
                    val details = entry.toRoute<Details>()
                    val viewModel = hiltViewModel<SoldPropertyViewModel,
                        SoldPropertyViewModel.Factory>(
                        creationCallback = { factory -> factory.create(details.id) },
                    )
                    SoldPropertyScreen(
                        model = viewModel,
                        onBack = remember(controller) { { controller.popBackStack() } },
                        onNavigate = remember(controller) {
                            { id: String -> controller.navigate(Details(id)) }
                        },
                    )
                }
            }
        },
    )
}
