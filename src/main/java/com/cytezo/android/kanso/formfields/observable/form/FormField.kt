package com.cytezo.android.kanso.formfields.observable.form

/**
 * The current state of one form field, holding what the user entered.
 */
interface FormField {
    val value: String?
}
