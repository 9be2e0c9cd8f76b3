package com.cytezo.android.modules.user.presentation

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator
import com.cytezo.android.kanso.formfields.observable.form.FormFieldError
import kotlinx.coroutines.flow.first

/**
 * The forgotten-password form: one email field, evaluated as it is typed.
 */
class ForgotPasswordForm(private val emailEvaluator: EmailFieldEvaluator) {

    fun setEmail(email: String) {
        emailEvaluator.input.value = email
    }

    fun getEmail(): String = emailEvaluator.input.value.trim()

    suspend fun isValid(): Boolean = emailError() == null

    /**
     * The email field's error; null when the email is valid.
     */
    suspend fun emailError(): FormFieldError? = emailEvaluator.state.first() as? FormFieldError
}
