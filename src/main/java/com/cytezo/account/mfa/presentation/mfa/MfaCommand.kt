/*
 * One-shot navigation commands for the MFA flow. Some carry the method, setup flag or route that
 * the receiver needs.
 */
package com.cytezo.account.mfa.presentation.mfa

import com.cytezo.domain.auth.MfaMethod
import com.cytezo.routes.Route

sealed interface MfaCommand {
    data class ConfigMfaReAuth(
        val method: MfaMethod
    ) : MfaCommand

    data class ConfigMfaSetup(
        val hasMfaMethod: Boolean
    ) : MfaCommand

    data class LaunchScreen(
        val route: Route
    ) : MfaCommand

    data object Finish : MfaCommand
}
