/*
 * Runs the new-homes enquiry flow as a Compose navigation graph with four destinations: StandOut,
 * AboutTheMove, Appointment and Done. Screens report user actions to the shared view model, which
 * emits commands; a collector bound to the lifecycle turns those commands into forward navigation
 * or back-stack pops. Only StandOut's continue action navigates directly, and it does so after
 * updating the view model.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.animation.SharedTransitionLayout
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
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryCommand
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.EnquiryAllDoneScreen

@Composable
fun EnhancedNewHomesNavigation(model: NewHomesEnquiryViewModel) {
    val owner = LocalLifecycleOwner.current
    // The remembered controller is shared by the command collector and the NavHost, so both act on
    // one back stack.
    val controller = rememberNavController()

    // Navigation commands from the view model are only handled while the lifecycle is at least STARTED.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect launches once; repeatOnLifecycle cancels collection on stop
        // and restarts it on start.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.commands.collect { command ->
                when (command) {
                    is NewHomesEnquiryCommand.NavigateBack -> {
                        when (command.screen) {
                            // inclusive=false keeps the target on top, and saveState=false drops
                            // the popped entries, e.g. NavigateBack(StandOut) from Appointment
                            // removes Appointment and AboutTheMove.
                            NewHomesEnquiryScreen.StandOut -> controller.popBackStack(StandOut::class, false, false)
                            NewHomesEnquiryScreen.AboutTheMove -> controller.popBackStack(AboutTheMove::class, false, false)
                            NewHomesEnquiryScreen.Appointment -> controller.popBackStack(Appointment::class, false, false)
                            // A back command for AllDone is ignored here.
                            NewHomesEnquiryScreen.AllDone -> { }
                        }
                    }

                    is NewHomesEnquiryCommand.NavigateInternal -> {
                        when (command.screen) {
                            // StandOut is the start destination, so it is never pushed again.
                            NewHomesEnquiryScreen.StandOut -> { }
                            NewHomesEnquiryScreen.AboutTheMove -> controller.navigate(AboutTheMove)
                            NewHomesEnquiryScreen.Appointment -> controller.navigate(Appointment)
                            NewHomesEnquiryScreen.AllDone -> controller.navigate(Done)
                        }
                    }

                    // The activity handles every other command.
                    else -> Unit
                }
            }
        }
    }

    // SharedTransitionLayout gives every destination a shared-transition scope.
    SharedTransitionLayout {
        NavHost(
            navController = controller,
            startDestination = StandOut,
        ) {
            composable<StandOut> {
                // The continue lambda records the StandOut step in the view model before moving
                // on.
                NewHomesStandOutScreen(model) {
                    model.formContinueFromStandOut()
                    controller.navigate(AboutTheMove)
                }
            }

            composable<AboutTheMove> {
                NewHomesAboutMoveScreen(model)
            }

            composable<Appointment> {
                NewHomesAppointmentScreen(model)
            }

            composable<Done> {
                EnquiryAllDoneScreen(
                    model.agentName,
                    R.string.enquiry_email_developer,
                    { model.onGoToPropertyClicked() },
                    { model.onBackPressed(NewHomesEnquiryScreen.AllDone) },
                    { model.onResume(NewHomesEnquiryScreen.AllDone) }
                )
            }
        }
    }
}
