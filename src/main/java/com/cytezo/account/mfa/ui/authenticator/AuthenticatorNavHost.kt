/*
 * Runs the three-step Authenticator flow as a Compose navigation graph keyed by the serializable
 * route objects, starting at Entry. Each screen's callbacks move a single shared controller
 * forward with navigate or back with safePopBackStack. The Verification step gets its view model
 * from a Hilt assisted factory and passes success on to onComplete.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel
import com.cytezo.account.mfa.ui.mfa.safePopBackStack

/**
 * Authenticator track flow: Entry -> Setup -> Verification -> (onComplete).
 *
 * @param onExit    Called when the user leaves the flow without completing it.
 * @param onComplete Called when verification completes.
 */
@Composable
fun AuthenticatorNavHost(
    onExit: () -> Unit,
    onComplete: () -> Unit,
) {
    // Remembered, so the back stack survives recomposition.
    val controller = rememberNavController()
    NavHost(
        navController = controller,
        startDestination = AuthenticatorDestination.Entry,
    ) {
        composable<AuthenticatorDestination.Entry> {
            // A false result from safePopBackStack means nothing was popped, so back leaves the
            // flow through onExit.
            AuthenticatorEntryScreen(
                onBack = { if (!controller.safePopBackStack()) onExit() },
                onEnabled = { controller.navigate(AuthenticatorDestination.Setup) },
            )
        }
        composable<AuthenticatorDestination.Setup> {
            AuthenticatorSetupScreen(
                onBack = { controller.safePopBackStack() },
                onContinue = { controller.navigate(AuthenticatorDestination.Verification) },
            )
        }
        composable<AuthenticatorDestination.Verification> {
            // Fails fast with a clear message rather than building the view model without an owner
            // to scope it to.
            val owner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // The assisted factory is handed MfaConfig.Setup when it creates the view model.
            val viewModel = hiltViewModel<AuthenticatorVerificationViewModel, AuthenticatorVerificationViewModel.Factory>(
                viewModelStoreOwner = owner,
            ) { factory -> factory.create(MfaConfig.Setup) }
            // Closing only pops back to Setup, while returning to the MFA selector leaves the
            // whole flow through onExit.
            AuthenticatorVerificationScreen(
                model = viewModel,
                onClose = { controller.safePopBackStack() },
                onVerificationSuccess = { onComplete() },
                onNavigateBackToMfaSelector = { onExit() },
            )
        }
    }
}
