/*
 * Models an email field as a sealed pair of states. Valid carries only the address, while Invalid
 * also implements FormFieldError, adding a string resource id for the message and a tracking text.
 */
package com.cytezo.android.kanso.formfields.observable.field

import androidx.annotation.StringRes
import com.cytezo.android.kanso.formfields.observable.form.FormField
import com.cytezo.android.kanso.formfields.observable.form.FormFieldError

/**
 * Email address input field.
 */
sealed class EmailFormField : FormField {

    /**
     * Redeclared abstract so every state must supply the address text.
     */
    abstract override val value: String

    /**
     * Represents the valid state of the email address.
     *
     * @param value Email address.
     */
    data class Valid(override val value: String) : EmailFormField()

    /**
     * Represents the invalid state of an email address.
     *
     * @param value Email address.
     * @property error Error message.
     * @property trackingValue Tracking value.
     */
    data class Invalid(
        override val value: String,
        @StringRes override val error: Int,
        override val trackingValue: String,
    ) : EmailFormField(),
        FormFieldError
}
