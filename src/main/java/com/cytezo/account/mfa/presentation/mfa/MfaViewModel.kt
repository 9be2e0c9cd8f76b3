/*
 * Drives the MFA host flow for either setup or re-authentication, chosen by the injected config.
 * init() reads the current method and emits one config command. In re-auth, back presses only open
 * a sign-out dialog, and confirming it signs out and then finishes. After verification, re-auth
 * may launch a next route before finishing, while setup ignores the callback. The Factory lets
 * callers supply the config for each instance.
 */
package com.cytezo.account.mfa.presentation.mfa

import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.domain.mfa.MfaSignOutUseCase
import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.routes.Route
import com.cytezo.utility.android.CommandViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MfaViewModel(
    private val config: MfaConfig,
    private val signOut: MfaSignOutUseCase,
    private val getMfaMethod: GetMfaMethodUseCase,
    dispatchers: CoroutineDispatchers
) : CommandViewModel<MfaCommand>(dispatchers) {

    /**
     * Stays false in setup: only onBackPressed under ReAuth sets it true, and onDismissDialog
     * resets it.
     */
    private val _showSignOutDialog = MutableStateFlow(false)
    val showSignOutDialog: StateFlow<Boolean> = _showSignOutDialog.asStateFlow()

    fun init() {
        ui {
            val method = io { getMfaMethod.getMethod() }
            val command = when {
                // Setup accepts a missing method and only reports whether one exists, while ReAuth
                // needs one, so ReAuth with a null method throws.
                config == MfaConfig.Setup -> MfaCommand.ConfigMfaSetup(method != null)
                config == MfaConfig.ReAuth && method != null -> MfaCommand.ConfigMfaReAuth(method)
                else -> error("Invalid config, cannot re-authenticate without existing method: $config")
            }
            emitCommand(command)
        }
    }

    fun onBackPressed() {
        if (config == MfaConfig.ReAuth) {
            _showSignOutDialog.value = true
        }
    }

    fun onDismissDialog() {
        _showSignOutDialog.value = false
    }

    fun onSignOutConfirmed() {
        ui {
            // Sign-out completes before Finish is emitted.
            io { signOut() }
            emitCommandSync(MfaCommand.Finish)
        }
    }

    fun onVerificationSuccess(nextRoute: Route?) {
        if (config == MfaConfig.Setup) return
        ui {
            // Example: nextRoute = r emits LaunchScreen(r) and then Finish, while null emits only
            // Finish.
            nextRoute?.run { emitCommandSync(MfaCommand.LaunchScreen(nextRoute)) }
            emitCommandSync(MfaCommand.Finish)
        }
    }

    interface Factory {
        fun create(config: MfaConfig): MfaViewModel
    }
}
