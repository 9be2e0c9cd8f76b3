/*
 * Declares the calls a create-account screen must handle: loading and content states, email
 * prefill, the secure-password message, validation, connectivity and API errors, consent options,
 * and completion or already-registered outcomes.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.routes.Route

interface CreateAccountView {

    fun navigateToSignIn(route: Route)

    fun showSecurePasswordMessage(messageState: PasswordSecureMessageStateUi)

    fun hideSecurePasswordMessage()

    fun setEmail(email: String)

    fun showLoading()

    fun showContent()

    fun showConnectivityError()

    /**
     * The view receives error codes as a set, so each code arrives at most once.
     */
    fun showValidationErrors(errorCodes: Set<String>)

    fun showAlreadyRegisteredMessage()

    fun showRegistrationComplete()

    fun setPasswordFieldErrorState()

    fun setPasswordFieldExternalCheckValue(isValid: Boolean)

    fun showConsentOptions(options: ConsentOptions)

    fun openUrl(url: String)

    /**
     * The raw throwable is passed through, so the implementation decides how to present it.
     */
    fun showApiError(error: Throwable)
}
