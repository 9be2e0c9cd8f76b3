/*
 * Drives the household invite-accept flow as a nested navigation graph with its own controller,
 * separate from any outer navigation, which the flow leaves only through the onBack and onDone
 * callbacks. Landing is the entry point and branches to Details or AlreadyJoined; Details leads on
 * to Enquiries, which ends at Outcome. One view model instance serves every destination, and its
 * isInviteLoaded flag gates Details and Enquiries through RequireInvite, which calls
 * restartFromLanding when the flag is false.
 */
package com.cytezo.household.presentation.accept

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cytezo.household.presentation.accept.alreadyjoined.HouseholdAcceptInviteAlreadyJoinedScreen
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsRoute
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesRoute
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingRoute
import com.cytezo.household.presentation.accept.outcome.HouseholdAcceptInviteOutcomeScreen
import com.cytezo.routes.account.ChallengeLauncher
import com.cytezo.routes.account.SignInLauncher

/**
 * Navigation graph for accepting a household invite, starting at the landing screen. Hosts the
 * accept screens under a single [NavHost] and obtains [HouseholdAcceptInviteViewModel] via Hilt.
 * The details and enquiries screens need a loaded invite and otherwise restart from landing.
 * Reaching an outcome pops the whole accept graph (inclusive) before showing the outcome screen.
 */
@Composable
fun HouseholdAcceptInviteNavigation(
    spaceId: String?,
    invitationCode: String?,
    signInLauncher: SignInLauncher,
    challengeLauncher: ChallengeLauncher,
    onBack: () -> Unit,
    onDone: () -> Unit,
) {
    // Created outside the NavHost, so it is scoped to the caller's ViewModelStoreOwner rather than
    // to a back-stack entry, and the same instance survives moves between destinations.
    val viewModel: HouseholdAcceptInviteViewModel = hiltViewModel()
    val acceptGraph = rememberNavController()

    NavHost(
        navController = acceptGraph,
        startDestination = Landing(spaceId, invitationCode),
    ) {
        // Landing gets the sign-in launcher and decides whether to continue to Details with a
        // value or to go to AlreadyJoined.
        composable<Landing> {
            HouseholdAcceptInviteLandingRoute(
                launcher = signInLauncher,
                onClose = onBack,
                onNavigateToDetails = { value ->
                    acceptGraph.navigate(Details(value))
                },
                onNavigateToAlreadyJoined = {
                    acceptGraph.navigate(AlreadyJoined)
                },
            )
        }
        composable<Details> {
            RequireInvite(
                inviteLoaded = viewModel.isInviteLoaded,
                onMissing = {
                    restartFromLanding(acceptGraph, spaceId, invitationCode)
                },
            ) {
                HouseholdAcceptInviteDetailsRoute(
                    onBack = acceptGraph::popBackStack,
                    onNavigateToEnquiries = {
                        acceptGraph.navigate(Enquiries)
                    },
                )
            }
        }
        composable<Enquiries> {
            RequireInvite(
                inviteLoaded = viewModel.isInviteLoaded,
                onMissing = {
                    restartFromLanding(acceptGraph, spaceId, invitationCode)
                },
            ) {
                HouseholdAcceptInviteEnquiriesRoute(
                    signInLauncher = signInLauncher,
                    challengeLauncher = challengeLauncher,
                    onBack = acceptGraph::popBackStack,
                    onNavigateToOutcome = { outcome ->
                        acceptGraph.navigate(Outcome(outcome)) {
                            // Clearing the graph, start destination included, leaves Outcome as
                            // the only entry, so going back cannot return to Enquiries; the
                            // outcome screen leaves the flow through the outer onBack instead.
                            popUpTo(acceptGraph.graph.id) { inclusive = true }
                        }
                    },
                )
            }
        }
        composable<AlreadyJoined> {
            HouseholdAcceptInviteAlreadyJoinedScreen(
                onBack,
                onDone,
            )
        }
        // toRoute rebuilds the Outcome route object from the entry's arguments, recovering the
        // outcome that Enquiries passed in.
        composable<Outcome> { entry ->
            val route = entry.toRoute<Outcome>()
            HouseholdAcceptInviteOutcomeScreen(
                outcome = route.outcome,
                onBack = onBack,
                onCta = onBack,
            )
        }
    }
}

/** Shows [content] when the invite is loaded; otherwise runs [onMissing] once. */
@Composable
private fun RequireInvite(
    inviteLoaded: Boolean,
    onMissing: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (inviteLoaded) {
        content()
    } else {
        // Keyed on Unit, the effect fires once while this branch stays composed; if the flag turns
        // true and later false again, the branch re-enters composition and the effect fires again.
        LaunchedEffect(Unit) { onMissing() }
    }
}

private fun restartFromLanding(
    navController: NavController,
    spaceId: String?,
    invitationCode: String?,
) {
    // Pops the whole graph and then pushes a fresh Landing with the original arguments, so a stack
    // of Landing, Details, Enquiries collapses to a single Landing entry.
    navController.navigate(Landing(spaceId, invitationCode)) {
        popUpTo(navController.graph.id) { inclusive = true }
    }
}
