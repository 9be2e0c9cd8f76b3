/*
 * Hosts a two-destination navigation graph that starts on the sold-price results list and pushes a
 * property details screen for a chosen item. The search criteria reach the results ViewModel
 * through its Hilt assisted factory, and the selected property id reaches the details ViewModel
 * the same way. Filtering opens a separate activity from the navigator rather than a destination
 * in this graph.
 */
package com.cytezo.sold

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.sold.details.presentation.SoldPropertyViewModel
import com.cytezo.sold.details.view.SoldPropertyScreen
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel
import com.cytezo.sold.results.view.SoldPricesResultsScreen

@Composable
fun SoldPricesNavigation(
    criteria: SoldSearchCriteria,
    navigator: SoldPricesNavigator,
    onBack: () -> Unit,
) {
    val controller = rememberNavController()
    val context = LocalContext.current

    NavHost(
        navController = controller,
        startDestination = Results,
    ) {

        // Each ViewModel is scoped to its own back stack entry, so the creation callback applies
        // the criteria only when that entry's ViewModel is first built.
        composable<Results> {
            val viewModel = hiltViewModel<SoldPricesResultsViewModel, SoldPricesResultsViewModel.Factory>(
                creationCallback = { it.create(criteria) },
            )
            SoldPricesResultsScreen(
                viewModel = viewModel,
                onFilterClick = { context.startActivity(navigator.filterIntent(context)) },
                onItemClick = { propertyId ->
                    controller.navigate(Details(id = propertyId))
                },
                onBack = onBack,
            )
        }

        composable<Details> { backStackEntry ->
            val details: Details = backStackEntry.toRoute()
            val viewModel = hiltViewModel<SoldPropertyViewModel, SoldPropertyViewModel.Factory>(
                creationCallback = { it.create(details.id) },
            )
            SoldPropertyScreen(
                viewModel = viewModel,
                onBack = { controller.popBackStack<Results>(inclusive = false) },
            )
        }
    }
}
