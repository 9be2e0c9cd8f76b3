/*
 * Shows the mortgage MIP screening flow inside a modal bottom sheet, with its own navigation graph
 * of three destinations: landing, attestation and broker. The landing view model emits a command
 * that pushes attestation. From attestation, Yes closes the sheet and No pushes the broker screen.
 * The broker screen can close the sheet or go back to attestation. The sheet colour follows the
 * current back stack entry, and the content height is a fixed fraction of the screen height.
 */
package com.cytezo.mortgage.presentation.mipscreening

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationScreen
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerScenario
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerScreen
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLanding
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingCommand
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.theme.RmTheme

/**
 * Fraction of the screen height given to the sheet's navigation content on phones; for example, an
 * 800dp-tall screen gives 600dp.
 */
private const val PHONE_SHEET_CONTENT_HEIGHT_FRACTION = 0.75f
/**
 * Tablet fraction; it equals the phone value, so both branches below currently give the same
 * height.
 */
private const val LARGE_SCREEN_SHEET_CONTENT_HEIGHT_FRACTION = 0.75f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MIPScreening(
    reference: String?,
    dismissBottomSheet: () -> Unit,
) {
    val navigationController: NavHostController = rememberNavController()
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val maxBSHeight =
        if (RmTheme.isTablet()) {
            (LocalConfiguration.current.screenHeightDp * LARGE_SCREEN_SHEET_CONTENT_HEIGHT_FRACTION).dp
        } else {
            (LocalConfiguration.current.screenHeightDp * PHONE_SHEET_CONTENT_HEIGHT_FRACTION).dp
        }

    // get proper color based on current route
    var backgroundColor = RmTheme.componentColours.bottomSheet.backgroundAccentColor
    val surfaceColor = RmTheme.componentColours.surfaces.default.primary
    val currentEntry by navigationController.currentBackStackEntryAsState()
    // The accent colour is kept only while landing is the current route. A null entry, before the
    // graph has one, fails the `!= true` check, so it also gets the surface colour.
    if (currentEntry?.destination?.hasRoute<ScreeningLandingDestination>() != true) {
        backgroundColor = surfaceColor
    }

    ModalBottomSheet(
        onDismissRequest = dismissBottomSheet,
        sheetState = sheetState,
        containerColor = backgroundColor,
        dragHandle = { MIPShorterDragHandle() },
    ) {
        // The reference travels as an argument of the start destination. Modifier.height sets an
        // exact height rather than a maximum, so the content is always maxBSHeight tall.
        NavHost(navigationController, startDestination = ScreeningLandingDestination(reference), modifier = Modifier.height(maxBSHeight)) {
            composable<ScreeningLandingDestination> {
                val viewModel = hiltViewModel<ScreeningLandingViewModel>()

                // The landing screen's navigation is driven by commands collected here. The `when`
                // handles the single NavigateToAttestation command.
                CommandHandler(viewModel.commands) { command ->
                    when (command) {
                        ScreeningLandingCommand.NavigateToAttestation -> {
                            navigationController.navigate(ScreeningMipAttestation)
                        }
                    }
                }
                // A CTA tap goes through the view model, which then emits the navigation command,
                // rather than navigating directly.
                ScreeningLanding(viewModel) { viewModel.onCtaSelected() }
            }

            composable<ScreeningMipAttestation> {
                // Back pops to landing, Yes closes the whole sheet, and No pushes the broker
                // screen with the CRITERIA_ATTESTATION scenario.
                AttestationScreen(
                    onBackClick = { navigationController.popBackStack() },
                    onYesClick = dismissBottomSheet,
                    onNoClick = { navigationController.navigate(ScreeningMipBroker(BrokerScenario.CRITERIA_ATTESTATION)) },
                )
            }

            composable<ScreeningMipBroker> {
                // Back on the broker screen closes the entire sheet rather than popping to
                // attestation.
                BrokerScreen(onBackClick = dismissBottomSheet, onNavigateToAttestation = {
                    // on back to app tapped
                    navigationController.navigate(ScreeningMipAttestation) {
                        // Removes every entry above the landing start destination, so attestation
                        // sits directly on landing and Back cannot return to the broker screen.
                        popUpTo(navigationController.graph.startDestinationId)
                    }
                })
            }
        }
    }
}

/**
 * Drag handle drawn as a small pill: x4 wide, 4dp tall, with x1_5 vertical padding, rounded by
 * CircleShape.
 */
@Composable
internal fun MIPShorterDragHandle() {
    val dimensions = RmTheme.dimensions
    Box(
        modifier =
            Modifier
                .padding(vertical = dimensions.x1_5)
                .size(
                    width = dimensions.x4,
                    height = 4.dp,
                )
                .background(color = MaterialTheme.colorScheme.onSurfaceVariant, shape = CircleShape),
    )
}
