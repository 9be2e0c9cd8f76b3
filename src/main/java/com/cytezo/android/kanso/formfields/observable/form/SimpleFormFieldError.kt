/*
 * Plain data holder of a field error's message resource and tracking value.
 */
package com.cytezo.android.kanso.formfields.observable.form

import androidx.annotation.StringRes

data class SimpleFormFieldError(
    @StringRes override val error: Int?,
    override val trackingValue: String,
) : FormFieldError
