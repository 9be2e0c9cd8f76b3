/*
 * Dagger module that builds SignInForm from its two evaluators; the email evaluator wraps the
 * shared Apache Commons EmailValidator instance in the app's own EmailValidator, written out in
 * full because the Apache class holds the short name in this file.
 */
package com.cytezo.android.kanso.formfields.observable

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator
import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator
import com.cytezo.android.kanso.formfields.observable.form.SignInForm
import dagger.Module
import dagger.Provides
import org.apache.commons.validator.routines.EmailValidator

/**
 * Provides the sign-in form and its field evaluators.
 */
@Module
class FormFieldModule {

    @Provides
    fun emailFieldEvaluator(): EmailFieldEvaluator =
        EmailFieldEvaluator(com.cytezo.validator.EmailValidator(EmailValidator.getInstance()))

    @Provides
    fun passwordFieldEvaluator(): PasswordFieldEvaluator = PasswordFieldEvaluator()

    /**
     * Unscoped, so each injection builds a new form with new evaluators.
     */
    @Provides
    fun signInForm(email: EmailFieldEvaluator, password: PasswordFieldEvaluator): SignInForm =
        SignInForm(email, password)
}
