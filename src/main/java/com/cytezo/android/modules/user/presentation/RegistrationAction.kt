/*
 * Tracking events for the registration screen, each a singleton whose label is exposed as the
 * ActionType type.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class RegistrationAction(override val type: String) : ActionType {
    /**
     * Attempt, success and failure are separate objects, so every outcome is tracked under its own
     * label.
     */
    object CreateAccount : RegistrationAction("registration attempt")
    object CreateAccountSuccess : RegistrationAction("registration success")
    object CreateAccountFailure : RegistrationAction("registration error")
    object NavigateSignIn : RegistrationAction("navigate to sign in")
}
