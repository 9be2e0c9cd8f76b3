/*
 * Hosts the tracked-properties flow as a nested navigation graph that waits until the nav view
 * model reports a Ready state. The graph starts at the first entry of that state's screen stack,
 * and the remaining entries are pushed once. The list screen opens a tracked-property details
 * screen, and each details screen can open Details entries for other ids. Back from tracked
 * details leaves the flow through onBack only when nothing sits beneath it, while back from
 * Details always pops.
 */
package com.cytezo.sold.tracked.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.sold.details.presentation.SoldPropertyViewModel
import com.cytezo.sold.details.view.SoldPropertyScreen
import com.cytezo.sold.results.view.Details
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavState
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel

@Composable
internal fun TrackedPropertiesNavigation(
    navigator: SoldPricesNavigator,
    model: TrackedPropertiesNavViewModel,
    onBack: () -> Unit,
    onSearchCriteria: (SoldSearchCriteria) -> Unit,
    onAction: () -> Unit,
) {
    val navController = rememberNavController()
    val state by model.state.collectAsStateWithLifecycle()

    // Saved across recreation so that a restored screen, whose back stack the nav controller
    // keeps, does not get the initial stack pushed a second time.
    var initialStackOpened by rememberSaveable {
        mutableStateOf(false)
    }

    // Any state other than Ready returns before a NavHost is composed, so nothing is shown until
    // then.
    val ready = state as? TrackedPropertiesNavState.Ready ?: return

    val initialScreenStack = ready.initialScreenStack
    // Push the rest of the initial stack on top of the start destination, only once
    LaunchedEffect(initialScreenStack) {
        if (!initialStackOpened) {
            // The first entry is skipped because NavHost already shows it as the start
            // destination; a stack [A, B, C] starts on A and pushes B then C, and a one-entry
            // stack pushes nothing.
            initialScreenStack.drop(1).forEach { navController.navigate(it) }
            initialStackOpened = true
        }
    }

    // first() throws on an empty stack, so Ready must carry at least one entry.
    NavHost(
        navController = navController,
        startDestination = initialScreenStack.first(),
    ) {
        composable<TrackedPropertiesList> {
            val model: TrackedPropertiesViewModel = hiltViewModel()
            TrackedPropertiesScreen(
                model = model,
                onBack = onBack,
                onPropertyClick = { propertyId ->
                    navController.navigate(TrackedPropertyDetails(propertyId))
                },
                onSearchCriteria = onSearchCriteria,
                onWebsite = onAction,
                navigator = navigator
            )
        }
        composable<TrackedPropertyDetails> { entry ->
            val details = entry.toRoute<TrackedPropertyDetails>()
            // The assisted factory binds the view model to the route's id, and it is scoped to
            // this back stack entry.
            val viewModel = hiltViewModel<SoldPropertyViewModel, SoldPropertyViewModel.Factory>(
                creationCallback = { factory -> factory.create(details.id) }
            )
            SoldPropertyScreen(
                model = viewModel,
                onBack = {
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        onBack()
                    }
                },
                onNavigate = { id ->
                    navController.navigate(Details(id))
                }
            )
        }
        composable<Details> { entry ->
            val details = entry.toRoute<Details>()
            val viewModel = hiltViewModel<SoldPropertyViewModel, SoldPropertyViewModel.Factory>(
                creationCallback = { factory -> factory.create(details.id) }
            )
            SoldPropertyScreen(
                model = viewModel,
                onBack = { navController.popBackStack() },
                onNavigate = { id ->
                    navController.navigate(Details(id))
                }
            )
        }
    }
}
