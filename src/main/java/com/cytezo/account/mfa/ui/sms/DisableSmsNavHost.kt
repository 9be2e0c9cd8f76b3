/*
 * Hosts a two-step flow that starts at Entry and moves to Verification after the disable click.
 * Back presses pop the local stack and fall through to the caller's onBackClick.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@Composable
fun DisableSmsNavHost(onBackClick: () -> Unit) {
    val navController = rememberNavController()

    NavHost(navController = navController, startDestination = Destination.Entry) {
        composable<Destination.Entry> {
            DisableSmsEntryScreen(
                onBackClick = {
                    if (!navController.popBackStack()) {
                        onBackClick()
                    }
                },
                onDisabled = {
                    navController.navigate(Destination.Verification)
                },
            )
        }

        composable<Destination.Verification> {
            DisableSmsVerificationScreen(
                onBack = {
                    if (!navController.popBackStack()) {
                        onBackClick()
                    }
                },
                onDisabled = onBackClick,
            )
        }
    }
}
