/*
 * Runs the buyer-profile enquiry flow as a NavHost that starts at StandOut and can move on to
 * AboutTheMove and Done, with every destination sharing the one view model. Navigation comes from
 * two places: the StandOut continue callback navigates directly, and the commands the view model
 * emits are turned into back-stack pops or pushes.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryCommand
import com.cytezo.android.modules.email.prequal.ui.compose.EnquiryAllDoneScreen

@Composable
fun BuyerProfileNavigation(model: BuyerProfileEnquiryViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = rememberNavController()
    // Keyed on Unit, so one collector starts when the composable enters composition;
    // repeatOnLifecycle cancels collection below STARTED and restarts it on return.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            model.commands.collect { command ->
                if (command is NewHomesEnquiryCommand.NavigateBack) {
                    when (command.screen) {
                        // Not inclusive, so the target stays on top: a stack of StandOut,
                        // AboutTheMove, Done popped to StandOut leaves only StandOut.
                        NewHomesEnquiryScreen.StandOut -> navController.popBackStack(
                            route = StandOut::class,
                            inclusive = false,
                        )
                        NewHomesEnquiryScreen.AboutTheMove -> navController.popBackStack(
                            route = AboutTheMove::class,
                            inclusive = false,
                        )
                        else -> {}
                    }
                } else if (command is NewHomesEnquiryCommand.NavigateInternal) {
                    when (command.screen) {
                        NewHomesEnquiryScreen.AboutTheMove -> navController.navigate(route = AboutTheMove)
                        // Reaching Done only happens through this command; no screen callback here
                        // navigates to it.
                        NewHomesEnquiryScreen.AllDone -> navController.navigate(route = Done)
                        else -> {}
                    }
                }
            }
        }
    }
    NavHost(navController = navController, startDestination = StandOut) {
        composable<StandOut> {
            BuyerProfileStandOutScreen(model = model) {
                // The model is notified before the direct navigation, and both run in the same
                // callback.
                model.formContinueFromStandOut()
                navController.navigate(route = AboutTheMove)
            }
        }
        composable<AboutTheMove> {
            BuyerProfileAboutMoveScreen(model = model)
        }
        composable<Done> {
            // Each callback passes AllDone so the model knows which screen raised the back or
            // resume event.
            EnquiryAllDoneScreen(
                model.agentName,
                R.string.enquiry_email_developer,
                { model.onGoToPropertyClicked() },
                { model.onBackPressed(NewHomesEnquiryScreen.AllDone) },
                { model.onResume(NewHomesEnquiryScreen.AllDone) },
            )
        }
    }
}
