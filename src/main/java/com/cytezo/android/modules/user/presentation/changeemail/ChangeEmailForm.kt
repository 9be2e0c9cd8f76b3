/*
 * Keeps the typed email and password as Compose state and checks them only when validate is
 * called, turning each failure into display text.
 */
package com.cytezo.android.modules.user.presentation.changeemail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.PasswordLengthValidator
import com.cytezo.validator.ValidatorReasonMapper
import com.cytezo.validator.entity.ValidationResult

/**
 * The change-email form: the new email, which must differ from the current one, and the password
 * that confirms the change.
 */
class ChangeEmailForm(
    val currentEmail: String,
    private val emailValidator: EmailValidator,
    private val passwordLengthValidator: PasswordLengthValidator,
    private val validatorReasonMapper: ValidatorReasonMapper,
    private val stringResolver: StringResolver,
) {
    /**
     * Compose state, so the fields recompose when it changes; only the change handlers below can
     * write it.
     */
    var newEmail by mutableStateOf(TextFieldValue(""))
        private set
    var password by mutableStateOf(TextFieldValue(""))
        private set

    fun onNewEmailChanged(value: TextFieldValue) {
        newEmail = value
    }

    fun onPasswordChanged(value: TextFieldValue) {
        password = value
    }

    /**
     * The error to show under each field; both null when the form may be sent.
     */
    fun validate(): Errors {
        val email = newEmail.text.trim()
        val emailError = when (val result = emailValidator.validate(email)) {
            is ValidationResult.Invalid -> validatorReasonMapper.toErrorMessage(result.reason)
            ValidationResult.Valid -> if (email.equals(currentEmail, ignoreCase = true)) {
                stringResolver.resolve(R.string.change_email_matching_email)
            } else {
                null
            }
        }
        // Only the length is checked here; the server decides whether the password is correct.
        val passwordError = (passwordLengthValidator.validate(password.text) as? ValidationResult.Invalid)
            ?.let { validatorReasonMapper.toErrorMessage(it.reason) }
        // Both fields are always checked, so both errors can appear at once.
        return Errors(emailError, passwordError)
    }

    data class Errors(val newEmailError: String?, val passwordError: String?) {
        val isValid: Boolean get() = newEmailError == null && passwordError == null
    }
}
