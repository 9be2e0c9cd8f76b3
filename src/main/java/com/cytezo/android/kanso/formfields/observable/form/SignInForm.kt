package com.cytezo.android.kanso.formfields.observable.form

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator
import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The sign-in form: an email and a password field; it is valid when neither field has an error.
 */
class SignInForm(
    val email: EmailFieldEvaluator,
    val password: PasswordFieldEvaluator,
) {
    val isValid: Flow<Boolean> = combine(email.state, password.state) { emailState, passwordState ->
        emailState !is FormFieldError && passwordState !is FormFieldError
    }
}
