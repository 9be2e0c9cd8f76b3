/*
 * Maps each new-password entry to a Valid or Invalid field state by checking for an upper-case
 * letter, a digit and at least ten characters. Text pushed into input flows through state, and an
 * Invalid result flags each unmet requirement separately.
 */
package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.kanso.formfields.observable.field.NewPasswordFormField.Invalid
import com.cytezo.android.kanso.formfields.observable.field.NewPasswordFormField.Valid
import com.cytezo.android.kanso.formfields.observable.form.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class NewPasswordFieldEvaluator : FormFieldEvaluator {

    companion object {
        private const val UPPER_CASE_REGEX = ".*[A-Z].*"
        private const val NUMBER_REGEX = ".*[0-9].*"
        private const val MIN_LENGTH_REGEX = ".{10,}"

        /**
         * Lookaheads join all three rules in one full-string match, so Valid needs every check to
         * pass.
         */
        private const val ALL_REQUIREMENTS_REGEX = "(?=.*[A-Z])(?=.*\\d).{10,}"
    }

    override val input: MutableStateFlow<String> = MutableStateFlow("")

    override val state: Flow<FormField> = input
        .map {
            if (it.matches(ALL_REQUIREMENTS_REGEX.toRegex())) {
                Valid(it)
            } else {
                // For "password1", missingUpperCase is true, missingNumber is false and
                // missingMinimumCharacters is true.
                Invalid(
                    it,
                    missingUppercase = !(it.matches(UPPER_CASE_REGEX.toRegex())),
                    missingNumber = !(it.matches(NUMBER_REGEX.toRegex())),
                    insufficientCharacters = !(it.matches(MIN_LENGTH_REGEX.toRegex())),
                )
            }
        }
}
