/*
 * Runs a valuation request as a Compose navigation flow: postcode and address entry, an optional
 * product selection, choice of local agents, submission and a completion screen. Each destination
 * builds its own Hilt view model through an assisted factory. One ValuationViewModel, created
 * outside the NavHost, carries the address, OAV eligibility, outcode and agent ids from step to
 * step. Each screen must write to that shared model before navigating, because the next screen's
 * factory reads from it. The three callbacks hand control back to the caller once the flow is
 * closed or finished.
 */
package com.cytezo.valuation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.ui.AllDoneScreen
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.presentation.ValuationViewModel
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel
import com.cytezo.valuation.view.compose.LocalValuationAgentsScreen
import com.cytezo.valuation.view.compose.ValuationPostcodeScreen
import com.cytezo.valuation.view.compose.ValuationSelectionScreen
import com.cytezo.valuation.view.compose.ValuationSubmissionScreen

/**
 * deeplink feeds only the first screen's view model. postcode prefills that screen and also
 * decides, on the completion screen, whether onFinish or onContinue ends the flow. referrer
 * becomes the submission entrypoint.
 */
@Composable
fun ValuationNavigation(
    deeplink: String?,
    postcode: String?,
    referrer: String?,
    onShowMarketing: () -> Unit,
    onFinish: () -> Unit,
    onContinue: () -> Unit
) {
    val navController = rememberNavController()
    // Obtained outside any destination, so it belongs to the host's owner rather than to a back
    // stack entry, and it stays alive through every navigate and pop inside this flow.
    val viewModel: ValuationViewModel = hiltViewModel()

    NavHost(
        navController = navController,
        startDestination = Address
    ) {
        composable<Address> {
            // Both exits store the address in the shared model before navigating. Going straight
            // to agents keeps only the oavAvailable flag. The selection route also passes both
            // product flags as route arguments.
            ValuationPostcodeScreen(
                model = hiltViewModel<ValuationPostcodeViewModel, ValuationPostcodeViewModel.Factory> { factory ->
                    factory.create(
                        deeplink = deeplink,
                        prefilledPostcode = postcode
                    )
                },
                onClose = onFinish,
                onNavigateToAgents = { address, oavAvailable ->
                    viewModel.setAddress(address, oavAvailable)
                    navController.navigate(LocalAgents(2))
                },
                onNavigateToSelection = { address, products ->
                    viewModel.setAddress(address, products.oavAvailable)
                    navController.navigate(
                        ValuationSelection(
                            oavAvailable = products.oavAvailable,
                            lvaAvailable = products.lvaAvailable
                        )
                    )
                },
            )
        }
        // The product flags are read from the typed route, so they come back with the back stack
        // entry instead of being taken from the shared model.
        composable<ValuationSelection> { navBackStackEntry ->
            val valuationSelection: ValuationSelection = navBackStackEntry.toRoute()
            // onBack pops to the Address entry without removing it, so leaving this screen lands
            // on the postcode screen with its state kept.
            ValuationSelectionScreen(
                model = hiltViewModel<ValuationSelectionViewModel, ValuationSelectionViewModel.Factory> { factory ->
                    val address = viewModel.address.address

                    // Only a PropertyAddress.Listed has an id, so any other kind of address gives
                    // a null addressId.
                    factory.create(
                        addressId = (address as? PropertyAddress.Listed)?.id,
                        products = ValuationProducts(
                            oavAvailable = valuationSelection.oavAvailable,
                            lvaAvailable = valuationSelection.lvaAvailable
                        )
                    )
                },
                onNavigateToAgents = {
                    navController.navigate(LocalAgents(3))
                },
                onBack = {
                    navController.popBackStack(Address::class, inclusive = false)
                }
            )
        }
        // flowStage is the number set when navigating here: 2 when coming straight from the
        // address screen, 3 when coming through product selection.
        composable<LocalAgents> { navBackStackEntry ->
            val localAgents: LocalAgents = navBackStackEntry.toRoute()
            // The factory lambda runs only when this entry's view model is first created, so
            // postcode and oavEligible are read from the shared model once. onNext stores the
            // outcode and agent ids before opening submission, whose factory reads them.
            LocalValuationAgentsScreen(
                model = hiltViewModel<LocalValuationAgentsViewModel, LocalValuationAgentsViewModel.Factory> { factory ->
                    factory.create(
                        flowStage = localAgents.flowStage,
                        postcode = viewModel.address.postcode,
                        oavEligible = viewModel.oavEligible
                    )
                },
                onBack = {
                    navController.popBackStack()
                },
                onClose = onFinish,
                onNext = { flowStage, outcodeId, localAgentIds ->
                    viewModel.setAgentIds(
                        outcodeId,
                        localAgentIds
                    )
                    navController.navigate(LocalValuationSubmission(flowStage))
                }
            )
        }
        composable<LocalValuationSubmission> { navBackStackEntry ->
            val localValuationSubmission: LocalValuationSubmission = navBackStackEntry.toRoute()
            // A null referrer is sent as an empty entrypoint. Back pops to the agents entry and
            // keeps it. On completion, popping Address with inclusive set to true clears every
            // entry of the flow before AllDone is pushed, so AllDone is left as the only entry and
            // back cannot return to an earlier step.
            ValuationSubmissionScreen(
                model = hiltViewModel<ValuationSubmissionViewModel, ValuationSubmissionViewModel.Factory> { factory ->
                    factory.create(
                        flowStage = localValuationSubmission.flowStage,
                        address = viewModel.address,
                        outcodeId = viewModel.outcodeId,
                        agentIds = viewModel.agentIds,
                        oavEligible = viewModel.oavEligible,
                        entrypoint = referrer.orEmpty()
                    )
                },
                onBack = {
                    navController.popBackStack(LocalAgents::class, false)
                },
                onComplete = { isOAVJourney ->
                    navController.popBackStack(Address, inclusive = true)
                    navController.navigate(AllDone(isOAVJourney))
                }
            )
        }
        // The button and the close action run the same steps. If the route's showMarketing flag is
        // set, onShowMarketing runs first. Then onFinish runs when no postcode was given, and
        // onContinue otherwise.
        composable<AllDone> { navBackStackEntry ->
            val allDone: AllDone = navBackStackEntry.toRoute()
            AllDoneScreen(
                titleRes = R.string.valuation_title,
                content = {
                    Text(text = stringResource(R.string.valuation_all_done_description))
                },
                imageRes = com.cytezo.ui.R.drawable.illustration_three_planes,
                buttonTextRes = if (postcode == null) {
                    // The label follows postcode in the same way the click handlers choose
                    // between onFinish and onContinue.
                    R.string.valuation_all_done_cta
                } else {
                    R.string.valuation_all_done_cta_continue
                },
                onButtonClick = {
                    if (allDone.showMarketing) {
                        onShowMarketing()
                    }

                    if (postcode == null) {
                        onFinish()
                    } else {
                        onContinue()
                    }
                },
                onClose = {
                    if (allDone.showMarketing) {
                        // These are the same steps as the button click, so dismissing the screen
                        // still runs the marketing callback.
                        onShowMarketing()
                    }

                    if (postcode == null) {
                        onFinish()
                    } else {
                        onContinue()
                    }
                }
            )
        }
    }
}
