/*
 * Keeps the typed recovery email and its confirmation, and checks them against the account's
 * email. The screen feeds text into it through onEmailChanged and onConfirmEmailChanged, then
 * calls validate. validate passes the email to onSuccess, or passes an ErrorState to onError.
 */
package com.cytezo.account.mfa.presentation.recovery

import com.cytezo.validator.EmailValidator

class RecoverySetupForm(
    private val emailValidator: EmailValidator
) {

    /**
     * A null field or false means that field is fine, and more than one can be set at once. For
     * example, a valid email equal to the account email with an empty confirmation gives
     * isAccountEmail true and Missing.
     */
    data class ErrorState(
        val email: EmailValidator.Reason? = null,
        val isAccountEmail: Boolean = false,
        val confirmationEmail: ConfirmationEmailError? = null
    )

    /**
     * Both fields start empty, so calling validate before any change checks an empty email.
     */
    private var state: State = State()

    fun onEmailChanged(text: String) {
        state = state.copy(email = text)
    }

    fun onConfirmEmailChanged(text: String) {
        state = state.copy(confirmEmail = text)
    }

    fun validate(
        accountEmail: String,
        onSuccess: (String) -> Unit,
        onError: (ErrorState) -> Unit
    ) {
        val emailValidation = emailValidator.validate(state.email)
        val isEmailValid = emailValidation.isValid

        // Uses exact string equality, so a difference only in case or spacing fails. An email
        // equal to its confirmation but also to accountEmail still goes to onError.
        if (isEmailValid && state.email == state.confirmEmail && state.email != accountEmail) {
            onSuccess(state.email)
        } else {
            val invalidEmailReason = emailValidation.invalidReason
            // Set whether or not the email itself is valid.
            val isAccountEmailError = state.email == accountEmail
            // The confirmation field is only checked once the email itself is valid
            val confirmEmailError =
                if (!isEmailValid) {
                    null
                } else {
                    if (state.confirmEmail.isEmpty()) {
                        ConfirmationEmailError.Missing
                    } else if (state.email != state.confirmEmail) {
                        ConfirmationEmailError.Mismatch
                    } else {
                        null
                    }
                }
            onError(
                ErrorState(
                    email = invalidEmailReason,
                    isAccountEmail = isAccountEmailError,
                    confirmationEmail = confirmEmailError
                )
            )
        }
    }

    private data class State(
        val email: String = "",
        val confirmEmail: String = ""
    )
}
