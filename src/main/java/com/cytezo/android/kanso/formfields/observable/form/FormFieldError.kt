package com.cytezo.android.kanso.formfields.observable.form

import androidx.annotation.StringRes

/**
 * A field state that fails its checks: the message to show and the value sent to tracking.
 */
interface FormFieldError {
    @get:StringRes
    val error: Int?
    val trackingValue: String
}
