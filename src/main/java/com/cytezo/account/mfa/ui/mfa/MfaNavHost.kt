/*
 * Builds the Compose navigation graph for multi-factor authentication settings, starting at the
 * selector or at an entry screen depending on showSelector. The entry screen leads to the
 * selector, which opens one of four nested flows, each composed as its own nav host. Back actions
 * pop one entry through safePopBackStack and call onExit with a cancelled result when that returns
 * false. Only the two enable flows reach the success screen; the disable flows leave only through
 * their back callback.
 */
package com.cytezo.account.mfa.ui.mfa

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.cytezo.account.mfa.ui.authenticator.AuthenticatorNavHost
import com.cytezo.account.mfa.ui.authenticator.DisableAuthenticatorNavHost
import com.cytezo.account.mfa.ui.sms.DisableSmsNavHost
import com.cytezo.account.mfa.ui.sms.EnableSmsNavHost

// Pops the back stack only while the current entry is resumed; returns false otherwise.
fun NavController.safePopBackStack(): Boolean =
    if (currentBackStackEntry?.run { lifecycle.currentState == Lifecycle.State.RESUMED } == true) {
        // popBackStack runs only after the resumed check passes, so a back tap while the entry is
        // still animating in or out returns false instead of popping.
        popBackStack()
    } else false

@Composable
fun MfaNavHost(showSelector: Boolean, onExit: (Int) -> Unit) {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // survives them.
    val navController = rememberNavController()
    // When showSelector is true the entry screen is never added, so the selector is the root entry
    // of this host.
    NavHost(
        navController = navController,
        startDestination = if (showSelector) MFADestination.MfaSelector else MFADestination.MfaEntry
    ) {
        composable<MFADestination.MfaEntry> {
            MfaEntryScreen(
                onBackClick = { onExit(Activity.RESULT_CANCELED) },
                onCtaClick = { navController.navigate(MFADestination.MfaSelector) }
            )
        }

        composable<MFADestination.MfaSelector> {
            MfaSelectorScreen(
                onBack = {
                    if (!navController.safePopBackStack()) {
                        // Reached whenever the pop is refused, including while the selector is not
                        // yet resumed.
                        onExit(Activity.RESULT_CANCELED)
                    }
                },
                onEnableSms = { navController.navigate(MFADestination.EnableSmsFlow) },
                onEnableAuthenticator = { navController.navigate(MFADestination.AuthenticatorFlow) },
                onDisableSms = { navController.navigate(MFADestination.DisableSmsFlow) },
                onDisableAuthenticator = { navController.navigate(MFADestination.DisableAuthenticatorFlow) },
            )
        }

        // The nested enable host runs its own inner steps; this graph only sees its exit and
        // success callbacks.
        composable<MFADestination.EnableSmsFlow> {
            EnableSmsNavHost(
                onExit = {
                    if (!navController.safePopBackStack()) {
                        onExit(Activity.RESULT_CANCELED)
                    }
                },
                onSuccess = {
                    navController.navigate(MFADestination.Success)
                }
            )
        }

        // Only a back callback is wired here, so this graph has no path from this flow to Success.
        composable<MFADestination.DisableSmsFlow> {
            DisableSmsNavHost(
                onBackClick = {
                    if (!navController.safePopBackStack()) {
                        onExit(Activity.RESULT_CANCELED)
                    }
                }
            )
        }

        composable<MFADestination.AuthenticatorFlow> {
            AuthenticatorNavHost(
                onExit = {
                    if (!navController.safePopBackStack()) {
                        onExit(Activity.RESULT_CANCELED)
                    }
                },
                onComplete = {
                    navController.navigate(MFADestination.Success)
                }
            )
        }

        // Like the SMS disable flow, this one returns to the selector or exits, never to Success.
        composable<MFADestination.DisableAuthenticatorFlow> {
            DisableAuthenticatorNavHost(
                onBack = {
                    if (!navController.safePopBackStack()) {
                        onExit(Activity.RESULT_CANCELED)
                    }
                }
            )
        }

        // Success reports Activity.RESULT_OK. Every other exit in this host passes
        // Activity.RESULT_CANCELED to onExit.
        composable<MFADestination.Success> {
            // Success sits on top of the completed flow and is not popped; finish ends the whole
            // host at once.
            MfaSuccessScreen(
                finish = { onExit(Activity.RESULT_OK) }
            )
        }
    }
}
