/*
 * Turns each email pushed into input into an EmailFormField by running the validator in a map over
 * the StateFlow, so state first emits for the initial empty string and then for each new distinct
 * value.
 */
package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.field.EmailFormField
import com.cytezo.android.kanso.formfields.observable.form.FormField
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.entity.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps the typed email to Valid, or to Invalid with "required" for an empty field and "invalid"
 * for anything else the validator refuses.
 */
class EmailFieldEvaluator(private val validator: EmailValidator) : FormFieldEvaluator {

    override val input: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * map is cold: every collector runs the validator again, starting from the current input.
     */
    override val state: Flow<FormField> = input.map { email ->
        when (val result = validator.validate(email)) {
            ValidationResult.Valid -> EmailFormField.Valid(email)
            is ValidationResult.Invalid -> if (result.reason == EmailValidator.Reason.Empty) {
                EmailFormField.Invalid(email, R.string.create_account_email_required_validation_error, "EMAIL_REQUIRED")
            } else {
                EmailFormField.Invalid(email, R.string.email_invalid_validation_error, "EMAIL_INVALID")
            }
        }
    }
}
