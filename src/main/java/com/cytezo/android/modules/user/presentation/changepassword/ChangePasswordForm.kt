package com.cytezo.android.modules.user.presentation.changepassword

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.kanso.formfields.PasswordHintListStateUi
import com.cytezo.android.modules.user.presentation.PasswordHintListMapper
import com.cytezo.validator.PasswordValidator
import com.cytezo.validator.entity.ValidationResult

/**
 * The change-password form: the current password, the new one and its confirmation. The new
 * password's rules are checked as it is typed; the whole form on submit.
 */
class ChangePasswordForm(
    private val passwordValidator: PasswordValidator,
    private val hintListMapper: PasswordHintListMapper,
) {
    var currentPassword by mutableStateOf(TextFieldValue(""))
        private set
    var newPassword by mutableStateOf(TextFieldValue(""))
        private set
    var confirmPassword by mutableStateOf(TextFieldValue(""))
        private set

    /**
     * Null until the new password is first typed in; then the state of each of its rules.
     */
    var hintList: PasswordHintListStateUi? by mutableStateOf(null)
        private set

    fun onCurrentPasswordChanged(value: TextFieldValue) {
        currentPassword = value
    }

    fun onNewPasswordChanged(value: TextFieldValue) {
        newPassword = value
        hintList = hintListMapper.toPasswordHintListStateUi(false, hintList, passwordValidator.validate(value.text))
    }

    fun onConfirmPasswordChanged(value: TextFieldValue) {
        confirmPassword = value
    }

    /**
     * Checks every field; each rule of the new password is then shown met or failed.
     */
    fun validate(): Errors {
        val newPasswordResult = passwordValidator.validate(newPassword.text)
        hintList = hintListMapper.toPasswordHintListStateUi(true, hintList, newPasswordResult)
        return Errors(
            currentPasswordMissing = currentPassword.text.isBlank(),
            newPasswordMissing = newPassword.text.isEmpty(),
            newPasswordInvalid = newPasswordResult is ValidationResult.Invalid,
            passwordsDoNotMatch = newPassword.text != confirmPassword.text,
        )
    }

    data class Errors(
        val currentPasswordMissing: Boolean,
        val newPasswordMissing: Boolean,
        val newPasswordInvalid: Boolean,
        val passwordsDoNotMatch: Boolean,
    ) {
        val isValid: Boolean
            get() = !currentPasswordMissing && !newPasswordMissing && !newPasswordInvalid && !passwordsDoNotMatch

        /**
         * The codes tracking reports for a form that was not sent.
         */
        val trackingErrors: Set<String>
            get() = buildSet {
                if (currentPasswordMissing) add("PASSWORD_REQUIRED")
                when {
                    newPasswordMissing -> add("NEW_PASSWORD_REQUIRED")
                    newPasswordInvalid -> add("NEW_PASSWORD_INVALID")
                    passwordsDoNotMatch -> add("PASSWORD_MISMATCH")
                }
            }
    }
}
