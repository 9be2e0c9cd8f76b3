/*
 * Describes how the create-account fields are displayed. Each field has its text and selection as
 * a TextFieldValue plus a nullable error message, and the password also carries an error-styling
 * flag, a hint list and a security message.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.kanso.formfields.PasswordHintListStateUi
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi

/**
 * Every default is empty text with no error, hint or message, so a bare instance describes a
 * blank, error-free form.
 */
data class CreateAccountUiStateFields(
    val firstName: TextFieldValue = TextFieldValue(),
    val firstNameError: String? = null,
    val lastName: TextFieldValue = TextFieldValue(),
    val lastNameError: String? = null,
    val email: TextFieldValue = TextFieldValue(),
    val emailError: String? = null,
    val postcode: TextFieldValue = TextFieldValue(),
    val postcodeError: String? = null,
    val password: TextFieldValue = TextFieldValue(),
    val showPasswordFieldAsError: Boolean = false,
    val passwordError: String? = null,
    val passwordHintList: PasswordHintListStateUi? = null,
    val passwordSecurityMessage: PasswordSecureMessageStateUi? = null
)
