/*
 * Hosts the two-step disable flow with its own nav controller, starting at the entry screen and
 * moving to verification once disable is clicked. On either screen, back pops this local stack and
 * calls the outer onBack only when popBackStack reports that nothing was popped.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@Composable
fun DisableAuthenticatorNavHost(onBack: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Destination.Entry) {
        composable<Destination.Entry> {
            DisableAuthenticatorEntryScreen(
                onBack = {
                    if (!navController.popBackStack()) {
                        onBack()
                    }
                },
                onDisabled = {
                    navController.navigate(Destination.Verification)
                }
            )
        }
        composable<Destination.Verification> {
            // A finished verification leaves the whole flow through onBack directly instead of
            // popping back to the entry screen.
            DisableAuthenticatorVerificationScreen(
                onClose = {
                    if (!navController.popBackStack()) {
                        onBack()
                    }
                },
                onDisabled = onBack
            )
        }
    }
}
