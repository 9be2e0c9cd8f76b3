/*
 * Declares the calls a change-password screen must handle: navigation to sign-in,
 * password-mismatch and old-password errors, secure-password messages, field error state, opening
 * a URL, unexpected and unauthorised errors, success, and closing.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.routes.Route

interface ChangePasswordView {

    fun navigateToSignIn(signInRoute: Route)

    fun showPasswordsDoNotMatchError()

    fun showDynamicSecurePasswordMessage(messageState: PasswordSecureMessageStateUi)

    /**
     * A caller that passes no state gets StaticInfo, and in Kotlin an override cannot redeclare
     * this default.
     */
    fun showStaticPasswordMessage(
        messageState: PasswordSecureMessageStateUi = PasswordSecureMessageStateUi.StaticInfo,
    )

    fun hideDynamicSecurePasswordMessage()

    fun setNewPasswordFieldErrorState()

    fun setNewPasswordFieldExternalCheckValue(isValid: Boolean)

    fun showOldPasswordInvalidError()

    fun openUrl(url: String)

    fun showUnexpectedError()

    fun showUnauthorisedError()

    fun showSuccessMessage()

    fun close()
}
