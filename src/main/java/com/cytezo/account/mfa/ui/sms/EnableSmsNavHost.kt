/*
 * Runs the SMS enable flow as a navigation graph that starts at Entry, moves on to SmsVerification
 * and can branch from there to PhoneNumber and back. Every screen's callbacks act on one shared
 * NavController, so each step is a pop or push on a single back stack. onSuccess is passed only to
 * the verification screen, while onExit is reached from Entry's back handling and from
 * verification's return to the MFA selector.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel
import com.cytezo.account.mfa.ui.mfa.safePopBackStack

/**
 * onSuccess fires on completion. onExit fires when back cannot pop past Entry, and on close from
 * verification.
 */
@Suppress("LongMethod")
@Composable
fun EnableSmsNavHost(
    onExit: () -> Unit,
    onSuccess: () -> Unit
) {
    // Remembered across recompositions and captured by the callbacks of all three destinations.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = SmsDestination.Entry
    ) {
        composable<SmsDestination.Entry> {
            SmsEntryScreen(
                onBackClick = {
                    // When this is the last screen in the graph, hand control back to the caller
                    val backStackPopSuccess = navController.safePopBackStack()
                    if (!backStackPopSuccess) onExit()
                },
                onNavigateToSmsVerification = {
                    navController.navigate(SmsDestination.SmsVerification)
                }
            )
        }

        composable<SmsDestination.SmsVerification> {
            // The view model comes from its assisted factory with MfaConfig.Setup, tying
            // verification in this flow to the setup configuration.
            val viewModel = hiltViewModel<SmsVerificationViewModel, SmsVerificationViewModel.Factory> { factory ->
                factory.create(MfaConfig.Setup)
            }

            SmsVerificationScreen(
                model = viewModel,
                onBack = {
                    navController.safePopBackStack()
                },
                onBackToMfaSelector = onExit,
                onPhoneNumberRequired = { updatePhoneNumber ->
                    navController.safePopBackStack()
                    val phoneNumberUpdateReason = if (updatePhoneNumber) {
                        // A true updatePhoneNumber gives NotSupported and false gives Add.
                        // Verification is popped just before, so PhoneNumber replaces it instead
                        // of stacking on top.
                        PhoneNumberUpdateReason.NotSupported
                    } else {
                        PhoneNumberUpdateReason.Add
                    }
                    navController.navigate(SmsDestination.PhoneNumber(phoneNumberUpdateReason))
                },
                onPhoneNumberUpdated = {
                    navController.navigate(SmsDestination.PhoneNumber(PhoneNumberUpdateReason.Update))
                },
                onVerificationSuccess = onSuccess
            )
        }

        composable<SmsDestination.PhoneNumber> { backStackEntry ->
            val route = backStackEntry.toRoute<SmsDestination.PhoneNumber>()
            // On finish, PhoneNumber is popped, then a new SmsVerification is pushed with popUpTo
            // inclusive. This clears any verification entry still on the stack, so one fresh entry
            // with its own view model remains.
            SmsPhoneNumberScreen(
                reason = route.reason,
                onBack = {
                    navController.safePopBackStack()
                },
                onNavigateNext = {
                    navController.safePopBackStack()
                    navController.navigate(
                        SmsDestination.SmsVerification,
                        NavOptions.Builder()
                            .setPopUpTo(SmsDestination.SmsVerification, inclusive = true)
                            .build()
                    )
                }
            )
        }
    }
}
