/*
 * Checks only that a password is present, using TextRequiredValidator. It shows the error when the
 * password is missing and reports the result to the view while one is bound; after unbind nothing
 * is reported.
 */
package com.cytezo.android.kanso.formfields

import com.cytezo.android.arch.validator.kotlin.TextRequiredValidator

class RequiredPasswordTextFieldPresenter(private var view: View?) {

    interface View {
        fun doOnValidityCheck(valid: Boolean)
        fun showError()
    }

    fun checkValidity(password: String?) {
        val validator = TextRequiredValidator(value = password)
        if (!validator.isValid()) view?.showError()
        view?.doOnValidityCheck(validator.isValid())
    }

    fun unbind() {
        view = null
    }
}
