/*
 * Hosts the invite-acceptance enquiries screen: it renders the view model's state, forwards UI
 * events to it, and carries out the one-off commands it emits. Commands are collected only while
 * the lifecycle is at least STARTED. A sign-in success is handed back through onSignInSuccess, and
 * challenge tokens go back through onChallengeTokenReceived.
 */
package com.cytezo.household.presentation.accept.enquiries

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.household.presentation.accept.outcome.HouseholdAcceptInviteOutcome
import com.cytezo.routes.account.ChallengeLauncher
import com.cytezo.routes.account.SignInLauncher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@Composable
fun HouseholdAcceptInviteEnquiriesRoute(
    signInLauncher: SignInLauncher,
    challengeLauncher: ChallengeLauncher,
    onBack: () -> Unit,
    onNavigateToOutcome: (HouseholdAcceptInviteOutcome) -> Unit,
    viewModel: HouseholdAcceptInviteEnquiriesViewModel = hiltViewModel()
) {
    val lifecycle = LocalLifecycleOwner.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Gives the sign-in launcher the view model's success handler on each composition;
    // LaunchSignIn commands later call launch() on this same launcher.
    signInLauncher.launcher(viewModel::onSignInSuccess)

    // Keyed on the view model, so collection restarts only if the instance changes;
    // repeatOnLifecycle cancels collection below STARTED and starts it again when the lifecycle
    // returns.
    LaunchedEffect(viewModel) {
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.commands.collect { command ->
                when (command) {
                    is HouseholdAcceptInviteEnquiriesCommand.NavigateToOutcome -> {
                        onNavigateToOutcome(command.outcome)
                    }

                    HouseholdAcceptInviteEnquiriesCommand.LaunchSignIn -> {
                        signInLauncher.launch()
                    }

                    HouseholdAcceptInviteEnquiriesCommand.ShowChallenge -> {
                        // The challenge needs a FragmentActivity host; skip it when none is found
                        val host = context.findFragmentActivity() ?: return@collect

                        // The challenge runs in the composition scope rather than the collecting
                        // coroutine, so it keeps running if the lifecycle drops below STARTED and
                        // does not block later commands.
                        scope.launch {
                            challengeLauncher.showChallenge(host)
                                .catch { _ ->
                                    // Failed challenges are ignored
                                }
                                .collect { token ->
                                    viewModel.onChallengeTokenReceived(token)
                                }
                        }
                    }
                }
            }
        }
    }

    HouseholdAcceptInviteEnquiriesScreen(
        state = uiState,
        onBackClick = onBack,
        onEvent = viewModel::onUiEvent
    )
}

/**
 * Follows baseContext through each ContextWrapper until it reaches a FragmentActivity, and returns
 * null at the first context that is neither.
 */
private fun Context.findFragmentActivity(): FragmentActivity? {
    var context = this
    while (context !is FragmentActivity) {
        if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
    return context
}
