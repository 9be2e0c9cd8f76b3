/*
 * Turns the change-password form's flags and the server outcome into display strings and a breach
 * advice state, resolving text through StringResolver.
 */
package com.cytezo.android.modules.user.presentation.changepassword

import com.cytezo.android.R
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.utility.android.StringResolver

class ChangePasswordUiMapper(private val stringResolver: StringResolver) {

    /**
     * The field errors of a form that was not sent.
     */
    fun toValidationErrors(errors: ChangePasswordForm.Errors, current: ChangePasswordUiState) = current.copy(
        currentPasswordError = if (errors.currentPasswordMissing) stringResolver.resolve(R.string.sign_in_password_required_validation_error) else null,
        newPasswordError = when {
            // A missing password wins over an invalid one and reuses the sign-in required-field
            // text.
            errors.newPasswordMissing -> stringResolver.resolve(R.string.sign_in_password_required_validation_error)
            errors.newPasswordInvalid -> stringResolver.resolve(R.string.change_password_invalid_error)
            else -> null
        },
        showNewPasswordAsError = errors.newPasswordMissing || errors.newPasswordInvalid,
        confirmPasswordError = if (!errors.newPasswordMissing && !errors.newPasswordInvalid && errors.passwordsDoNotMatch) {
            // Shown only when the new password itself passes. Example: an empty new password with
            // confirmation 'x' shows only the required error.
            stringResolver.resolve(R.string.password_not_match_error)
        } else {
            null
        },
    )

    /**
     * Shown under the current-password field.
     */
    fun incorrectPasswordError(): String = stringResolver.resolve(R.string.incorrect_password)

    /**
     * Connectivity and server failures both show this one message.
     */
    fun unexpectedError(): String = stringResolver.resolve(R.string.generic_connection_error)

    /**
     * Static advice while the breach check is off; else advice, or an error once the server has
     * found the new password in a breach.
     */
    fun securityMessage(checkEnabled: Boolean, isPwnedPassword: Boolean) = when {
        // When the check is off, this wins whatever the breach flag says.
        !checkEnabled -> PasswordSecureMessageStateUi.StaticInfo
        isPwnedPassword -> PasswordSecureMessageStateUi.DynamicError
        else -> PasswordSecureMessageStateUi.DynamicInfo
    }
}
