/*
 * Models the three states of the confirm-password field that the matching evaluator produces, and
 * only Invalid implements FormFieldError.
 */
package com.cytezo.android.kanso.formfields.observable.field

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.form.FormField
import com.cytezo.android.kanso.formfields.observable.form.FormFieldError

sealed class MatchingPasswordFormField : FormField {
    /**
     * Each state keeps the typed confirm text, even when Uninitialised.
     */
    abstract override val value: String

    /**
     * Uninitialised state of a confirm password entry.
     */
    data class Uninitialised(override val value: String) : MatchingPasswordFormField()

    /**
     * Valid state of a confirm password entry that matches the new password.
     */
    data class Valid(override val value: String) : MatchingPasswordFormField()

    /**
     * Invalid state of a confirm password entry.
     */
    data class Invalid(
        override val value: String = "",
    ) : MatchingPasswordFormField(), FormFieldError {
        /**
         * The error resource and tracking text are fixed for the class, so every Invalid instance
         * reports the same message whatever its value.
         */
        @StringRes
        override val error: Int = R.string.password_not_match_error
        override val trackingValue: String = "passwords do not match"
    }
}
