/*
 * Holds the five create-account text fields as Compose snapshot state, so composables that read
 * them recompose when they change. Values can only be replaced through the on...Changed handlers,
 * which store the whole TextFieldValue, including selection and composition, not just the text.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

class CreateAccountForm {
    var firstName by mutableStateOf(TextFieldValue(""))
        private set

    var lastName by mutableStateOf(TextFieldValue(""))
        private set

    var postcode by mutableStateOf(TextFieldValue(""))
        private set

    var email by mutableStateOf(TextFieldValue(""))
        private set

    var password by mutableStateOf(TextFieldValue(""))
        private set

    fun onFirstNameChanged(text: TextFieldValue) { firstName = text }

    fun onLastNameChanged(text: TextFieldValue) { lastName = text }

    fun onPostcodeChanged(text: TextFieldValue) { postcode = text }

    fun onEmailChanged(text: TextFieldValue) { email = text }

    fun onPasswordChanged(text: TextFieldValue) { password = text }

    /**
     * Built anew on each read from the current values, so a caller holding one sees no later
     * edits; reading it during composition subscribes to all five fields.
     */
    val state: State
        get() = State(
            firstName = firstName,
            lastName = lastName,
            postcode = postcode,
            email = email,
            password = password
        )

    data class State(
        val firstName: TextFieldValue,
        val lastName: TextFieldValue,
        val postcode: TextFieldValue,
        val email: TextFieldValue,
        val password: TextFieldValue
    )
}
