/*
 * Hosts the filter, location and keyword screens in one navigation graph that starts at the page
 * the caller passes, with enter and exit transitions turned off. Each destination builds its view
 * model through a Hilt assisted factory and passes it the shared config; the filter view model
 * also gets clientId and initialCriteria. The filter screen opens the other two screens by pushing
 * typed routes. Leaving location or keywords either ends the flow at the activity, when that
 * screen was the start page, or pops back to the filter entry.
 */
package com.cytezo.filter.criteria

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.filter.filter.presentation.FilterViewModel
import com.cytezo.filter.filter.view.FiltersScreen
import com.cytezo.filter.keyword.compose.KeywordsScreen
import com.cytezo.filter.keyword.presentation.KeywordsViewModel
import com.cytezo.filter.location.compose.LocationScreen
import com.cytezo.filter.location.presentation.LocationViewModel

@Composable
fun CriteriaNavigation(
    config: CriteriaConfig,
    page: CriteriaPage,
    clientId: String? = null,
    initialCriteria: SoldSearchCriteria? = null,
) {
    // The controller is remembered so the back stack survives recomposition; the keyboard
    // controller and activity are read here because the close helpers below are plain functions
    // with no composition access.
    val navController = rememberNavController()
    val keyboardController = LocalSoftwareKeyboardController.current
    val activity = LocalActivity.current

    NavHost(
        navController = navController,
        startDestination = page,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // hiltViewModel scopes the view model to this back stack entry, so popping back from
        // Location or Keywords returns to the same filter instance with its state intact.
        composable<Filter> {
            val filterViewModel: FilterViewModel = hiltViewModel(
                creationCallback = { factory: FilterViewModel.Factory ->
                    factory.create(config, clientId, initialCriteria)
                },
            )
            // The mustHaveNewHomes flag travels inside the Keywords route object, so it is stored
            // as a navigation argument and read back with toRoute in that destination.
            FiltersScreen(
                viewModel = filterViewModel,
                onAreaClick = { navController.navigate(Location) },
                onKeywordClick = { mustHaveNewHomes ->
                    navController.navigate(Keywords(mustHaveNewHomes = mustHaveNewHomes))
                },
            )
        }
        composable<Location> {
            val locationViewModel: LocationViewModel = hiltViewModel(
                creationCallback = { factory: LocationViewModel.Factory ->
                    factory.create(config)
                },
            )
            LocationScreen(
                model = locationViewModel,
                onBack = {
                    closeLocationScreen(keyboardController, page, activity, navController)
                },
            )
        }
        composable<Keywords> { backStackEntry ->
            val keywordsRoute = backStackEntry.toRoute<Keywords>()
            // The route is decoded before the view model is created so the flag reaches the
            // factory.
            val keywordsViewModel: KeywordsViewModel = hiltViewModel(
                creationCallback = { factory: KeywordsViewModel.Factory ->
                    factory.create(config, keywordsRoute.mustHaveNewHomes)
                },
            )
            KeywordsScreen(
                model = keywordsViewModel,
                onClose = {
                    closeKeywordScreen(page, activity, keyboardController, navController) {
                        // This lambda runs only when Keywords is the start page and the activity
                        // implements KeywordListener.
                        it.finishWithoutResult()
                    }
                },
                onCloseWithResults = { keywords ->
                    closeKeywordScreen(page, activity, keyboardController, navController) {
                        it.finishWithResult(keywords)
                    }
                },
            )
        }
    }
}

/**
 * With Location as the start page there is no Filter entry beneath it to return to, so the
 * activity is finished instead.
 */
private fun closeLocationScreen(
    keyboardController: SoftwareKeyboardController?,
    page: CriteriaPage,
    activity: Activity?,
    navController: NavHostController
) {
    keyboardController?.hide()

    if (page == Location) {
        activity?.finish()
    } else {
        // inclusive = false keeps the Filter entry and its view model, dropping only what sits
        // above it; saveState = false discards the popped entries' state.
        navController.popBackStack<Filter>(inclusive = false, saveState = false)
    }
}

// When keywords is the start page, the hosting activity receives the result; otherwise return to the filters.
private fun closeKeywordScreen(
    page: CriteriaPage,
    activity: Activity?,
    keyboardController: SoftwareKeyboardController?,
    navController: NavHostController,
    listenerAction: (KeywordListener) -> Unit,
) {
    // The keyboard is not hidden on this branch, only before popping.
    if (page is Keywords && activity is KeywordListener) {
        listenerAction(activity)
    } else {
        keyboardController?.hide()
        navController.popBackStack<Filter>(inclusive = false, saveState = false)
    }
}
