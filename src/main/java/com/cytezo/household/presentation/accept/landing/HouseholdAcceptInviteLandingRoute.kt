/*
 * Connects the invite landing view model to its screen and to navigation. State flows from the
 * model into HouseholdAcceptInviteLandingScreen, whose user events call back into the model, and
 * the model answers with commands that this route turns into the caller's callbacks or a sign-in
 * launch.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.routes.account.SignInLauncher

@Composable
internal fun HouseholdAcceptInviteLandingRoute(
  launcher: SignInLauncher,
  onClose: () -> Unit,
  onNavigateToDetails: (Boolean) -> Unit,
  onNavigateToAlreadyJoined: () -> Unit,
  model: HouseholdAcceptInviteLandingViewModel = hiltViewModel(),
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  val state by model.state.collectAsStateWithLifecycle()

  // The model's sign-in success handler is the completion callback, so a sign-in started by the
  // LaunchSignIn command below reports back to the model.
  launcher.launcher(onComplete = model::onSignInSuccess)

  LaunchedEffect(model) {
    // Commands are collected only while the lifecycle is at least STARTED; collection is cancelled
    // when it drops below that and restarts on return.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      model.commands.collect { command ->
        when (command) {
          HouseholdAcceptInviteLandingCommand.Close -> onClose()
          HouseholdAcceptInviteLandingCommand.NavigateToAlreadyJoined -> onNavigateToAlreadyJoined()
          is HouseholdAcceptInviteLandingCommand.NavigateToDetails -> onNavigateToDetails(command.showDifferentHouseholdBanner)
          HouseholdAcceptInviteLandingCommand.LaunchSignIn -> launcher.launch()
        }
      }
    }
  }

  HouseholdAcceptInviteLandingScreen(
    state = state,
    onContinue = model::onContinueClicked,
    onErrorAction = model::onErrorActionClicked,
    onRetry = model::onRefreshClicked,
    onBack = model::onCloseClicked,
    onSnackbarAction = model::onContinueClicked,
    onSnackbarEvent = model::onSnackbarDismissed,
  )
}
