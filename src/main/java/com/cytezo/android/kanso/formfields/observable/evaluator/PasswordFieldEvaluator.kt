/*
 * Turns each password pushed into input into a PasswordFormField, the same way EmailFieldEvaluator
 * does for email: a map over the StateFlow runs PasswordLengthValidator and picks the message and
 * tracking value from its result.
 */
package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.field.PasswordFormField
import com.cytezo.android.kanso.formfields.observable.form.FormField
import com.cytezo.validator.PasswordLengthValidator
import com.cytezo.validator.entity.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps the typed password to Valid, or to Invalid when it is empty or shorter than
 * PasswordLengthValidator.MINIMUM_LENGTH.
 */
class PasswordFieldEvaluator : FormFieldEvaluator {

    /**
     * Built here rather than injected, so FormFieldModule constructs this evaluator with no
     * arguments.
     */
    private val validator = PasswordLengthValidator()

    override val input: MutableStateFlow<String> = MutableStateFlow("")

    override val state: Flow<FormField> = input.map { password ->
        when (val result = validator.validate(password)) {
            ValidationResult.Valid -> PasswordFormField.Valid(password)
            is ValidationResult.Invalid -> if (result.reason == PasswordLengthValidator.Reason.Empty) {
                PasswordFormField.Invalid(password, R.string.sign_in_password_required_validation_error, "PASSWORD_REQUIRED")
            } else {
                PasswordFormField.Invalid(password, R.string.sign_in_password_too_short_validation_error, "PASSWORD_INVALID")
            }
        }
    }
}
