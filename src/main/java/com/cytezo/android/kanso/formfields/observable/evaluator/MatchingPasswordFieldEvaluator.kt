/*
 * Derives the confirm-password field state by combining its own typed text with the new-password
 * stream, and re-evaluates whenever either one changes. Callers push text into input and collect
 * state, while the new password is updated from outside.
 */
package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.kanso.formfields.observable.field.MatchingPasswordFormField.Invalid
import com.cytezo.android.kanso.formfields.observable.field.MatchingPasswordFormField.Uninitialised
import com.cytezo.android.kanso.formfields.observable.field.MatchingPasswordFormField.Valid
import com.cytezo.android.kanso.formfields.observable.form.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class MatchingPasswordFieldEvaluator(
    newPassword: StateFlow<String>,
) : FormFieldEvaluator {

    override val input: MutableStateFlow<String> = MutableStateFlow("")

    override val state: Flow<FormField> = combine(
        input,
        newPassword
    ) { passwords ->
        val confirmPasswordAttempt = passwords.firstOrNull() ?: ""
        // Index 0 is input and index 1 is newPassword, following the order passed to combine.
        val newPasswordAttempt = passwords.getOrNull(1) ?: ""
        // Stays uninitialised until a new password has been entered
        when {
            newPasswordAttempt.isEmpty() -> Uninitialised(confirmPasswordAttempt)
            // The comparison is exact and case-sensitive: new "Abc" with confirm "abc" yields
            // Invalid.
            newPasswordAttempt != confirmPasswordAttempt -> Invalid(confirmPasswordAttempt)
            else -> Valid(confirmPasswordAttempt)
        }
    }
}
