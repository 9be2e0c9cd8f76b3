package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.field.EmailFormField
import com.cytezo.android.kanso.formfields.observable.form.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.apache.commons.validator.routines.EmailValidator

/**
 * An email field: required, and an email address once trimmed.
 */
class EmailFieldEvaluator(private val validator: EmailValidator) : FormFieldEvaluator {

    override val input: MutableStateFlow<String> = MutableStateFlow("")

    override val state: Flow<FormField> = input.map { text ->
        val email = text.trim()
        when {
            email.isEmpty() -> EmailFormField.Invalid(
                text,
                R.string.create_account_email_required_validation_error,
                "email required",
            )
            !validator.isValid(email) -> EmailFormField.Invalid(
                text,
                R.string.email_invalid_validation_error,
                "invalid email",
            )
            else -> EmailFormField.Valid(text)
        }
    }
}
