package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.field.PasswordFormField
import com.cytezo.android.kanso.formfields.observable.form.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * A sign-in password field: required, and at least six characters.
 */
class PasswordFieldEvaluator : FormFieldEvaluator {

    override val input: MutableStateFlow<String> = MutableStateFlow("")

    override val state: Flow<FormField> = input.map { password ->
        when {
            password.isEmpty() -> PasswordFormField.Invalid(
                password,
                R.string.sign_in_password_required_validation_error,
                "password required",
            )
            password.length < MIN_LENGTH -> PasswordFormField.Invalid(
                password,
                R.string.sign_in_password_too_short_validation_error,
                "password too short",
            )
            else -> PasswordFormField.Valid(password)
        }
    }

    private companion object {
        const val MIN_LENGTH = 6
    }
}
