package com.cytezo.android.kanso.formfields.observable.form

import androidx.annotation.StringRes

/**
 * A field that failed its check: the message to show (none where the field shows its own hints)
 * and the value sent to analytics.
 */
interface FormFieldError {
    @get:StringRes
    val error: Int?
    val trackingValue: String
}
