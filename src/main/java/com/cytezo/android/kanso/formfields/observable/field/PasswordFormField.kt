/*
 * Models a password entry as Valid with just its text, or Invalid with its text, an Android string
 * resource for the message and a tracking string. Whoever builds the Invalid state supplies the
 * last two.
 */
package com.cytezo.android.kanso.formfields.observable.field

import androidx.annotation.StringRes
import com.cytezo.android.kanso.formfields.observable.form.FormField
import com.cytezo.android.kanso.formfields.observable.form.FormFieldError

/**
 * Password value states.
 *
 * @property value the value entered
 */
sealed class PasswordFormField : FormField {
    /**
     * Abstract so that each subtype supplies the text through its own constructor property.
     */
    abstract override val value: String

    /**
     * The password is valid
     *
     * @property value the password entered
     */
    data class Valid(override val value: String) : PasswordFormField()

    /**
     * The password is invalid
     *
     * @property value the password entered
     * @property error the string resource for an error message
     * @property trackingValue the value used for tracking
     */
    data class Invalid(
        override val value: String,
        @StringRes override val error: Int,
        override val trackingValue: String
    ) : PasswordFormField(), FormFieldError
}
