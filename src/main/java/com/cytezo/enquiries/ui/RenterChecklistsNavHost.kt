/*
 * Hosts the renter checklist flow as a back stack of three typed routes: the checklist list, one
 * checklist, and a progression step. A checklistId picked in the list is pushed as a Checklist
 * route and then copied into every Progression route opened from it. Leaving the host goes through
 * onBack, and opening a property goes through onNavigate.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

/**
 * The destination parameter is used as the start destination, so a caller can open the host
 * directly on a Checklist or Progression route instead of the list.
 */
@Composable
fun RenterChecklistsNavHost(
    destination: RenterChecklistsDestination = RenterChecklistsDestination.Checklists,
    onBack: () -> Unit,
    onNavigate: (Long) -> Unit,
) {
    // One controller is shared by all three route lambdas, so pushes from the list and checklist
    // screens land on the same back stack.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = destination,
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    ) {
        // From the list, finishing leaves the host through onBack, and choosing a checklist pushes
        // a Checklist route carrying its id.
        composable<RenterChecklistsDestination.Checklists> {
            RenterChecklistsScreen(
                onFinish = onBack,
                onNavigateToChecklist = { checklistId ->
                    navController.navigate(RenterChecklistsDestination.Checklist(checklistId))
                },
            )
        }

        // toRoute rebuilds the typed Checklist object from the back stack entry's arguments.
        composable<RenterChecklistsDestination.Checklist> { backStackEntry ->
            val checklist = backStackEntry.toRoute<RenterChecklistsDestination.Checklist>()
            RenterChecklistScreen(
                propertyId = checklist.checklistId,
                onBackClick = {
                    if (!navController.popBackStack()) {
                        // popBackStack returns false when nothing was popped, for example when the
                        // host started on this Checklist route, so back then leaves the host
                        // instead of doing nothing.
                        onBack()
                    }
                },
                onNavigateToProgression = { alias, postcode, title, step ->
                    navController.navigate(
                        RenterChecklistsDestination.Progression(
                            checklistId = checklist.checklistId,
                            userProgressionAlias = alias,
                            postcode = postcode,
                            initialScreenTitle = title,
                            step = step,
                        ),
                    )
                },
                onNavigateToPropertyDetails = { id -> onNavigate(id) },
            )
        }

        // The screen's parameter names differ from the route's fields: postcode goes to type,
        // initialScreenTitle to source and step to index. Finishing pops back to the Checklist
        // entry and never calls onBack.
        composable<RenterChecklistsDestination.Progression> { backStackEntry ->
            val progression = backStackEntry.toRoute<RenterChecklistsDestination.Progression>()

            RenterChecklistUserProgressionScreen(
                id = progression.checklistId,
                reference = progression.userProgressionAlias,
                type = progression.postcode,
                source = progression.initialScreenTitle,
                index = progression.step,
                onFinish = { navController.popBackStack() },
            )
        }
    }
}
