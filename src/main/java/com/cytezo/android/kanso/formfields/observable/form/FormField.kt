package com.cytezo.android.kanso.formfields.observable.form

/**
 * One state of a form field: the text the user entered, valid or not.
 */
interface FormField {
    val value: String
}
