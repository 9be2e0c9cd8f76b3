package com.cytezo.android.kanso.formfields.observable.form

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator
import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator
import com.cytezo.android.kanso.formfields.observable.field.EmailFormField
import com.cytezo.android.kanso.formfields.observable.field.PasswordFormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * The sign-in form: an email and a password field, each evaluated as it is typed.
 */
class SignInForm(
    private val emailEvaluator: EmailFieldEvaluator,
    private val passwordEvaluator: PasswordFieldEvaluator,
) {
    /**
     * The pair of field states; it emits again whenever either field changes.
     */
    data class State(val email: EmailFormField, val password: PasswordFormField) {
        val isValid: Boolean get() = email is EmailFormField.Valid && password is PasswordFormField.Valid

        /**
         * The errors of the invalid fields, email first.
         */
        val errors: List<FormFieldError> get() = listOfNotNull(email as? FormFieldError, password as? FormFieldError)
    }

    val state: Flow<State> = combine(emailEvaluator.state, passwordEvaluator.state) { email, password ->
        State(email as EmailFormField, password as PasswordFormField)
    }

    fun setEmail(email: String) {
        emailEvaluator.input.value = email
    }

    fun setPassword(password: String) {
        passwordEvaluator.input.value = password
    }

    val email: String get() = emailEvaluator.input.value

    val password: String get() = passwordEvaluator.input.value

    suspend fun current(): State = state.first()
}
