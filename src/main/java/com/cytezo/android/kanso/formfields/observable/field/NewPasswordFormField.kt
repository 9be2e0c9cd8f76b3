/*
 * Models a new-password entry as either Valid, holding only the text, or Invalid, holding the text
 * plus three flags showing which requirements failed. Invalid also implements FormFieldError, so
 * error-handling code can treat it like other field errors.
 */
package com.cytezo.android.kanso.formfields.observable.field

import com.cytezo.android.kanso.formfields.observable.form.FormField
import com.cytezo.android.kanso.formfields.observable.form.FormFieldError

/**
 * New password field value states.
 *
 * @property value the value entered
 */
sealed class NewPasswordFormField : FormField {

    abstract override val value: String

    /**
     * The new password field is valid
     *
     * @property value the entered value
     */
    data class Valid(override val value: String) : NewPasswordFormField()

    /**
     * The new password field is invalid
     *
     * @property value the entered value
     * @property missingUppercase boolean if field is missing an uppercase character
     * @property missingNumber boolean if field is missing a number
     * @property insufficientCharacters boolean if field is missing the right number of characters
     * @property error not used
     * @property trackingValue the value used for tracking
     */
    data class Invalid(
        override val value: String,
        val missingUppercase: Boolean,
        val missingNumber: Boolean,
        val insufficientCharacters: Boolean
    ) : NewPasswordFormField(), FormFieldError {
        /**
         * Always null, so the three flags are the only record in this state of which requirements
         * failed.
         */
        override val error: Int? = null
        /**
         * The same for every Invalid instance, so tracking cannot tell which requirement failed.
         */
        override val trackingValue: String = "invalid password"
    }
}
