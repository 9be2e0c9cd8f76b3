/*
 * Decides the hint-row states and the error display for a password field. It holds the current
 * hint state, the last typed password and the last external check result. Text changes update the
 * hints from the current state, gaining focus switches them to active states, and losing focus or
 * an explicit validity check maps the validator's result to success or error states. Every state
 * change goes through setHintListState, which pushes it to the view and may trigger the error
 * display. After unbind the view is null and calls reach nothing.
 */
package com.cytezo.android.kanso.formfields

import com.cytezo.android.arch.validator.kotlin.PasswordValidator

class PasswordTextFieldPresenter(
    private var view: View?,
    private val passwordValidator: PasswordValidator,
    conditionListEnabled: Boolean
) {

    interface View {
        fun doOnValidityCheck(valid: Boolean)
        fun showErrorWithoutErrorText()
        fun showConditionList()
        fun setHintListState(state: PasswordHintListStateUi)
        fun clearError()
    }

    private var hintListState: PasswordHintListStateUi =
        PasswordHintListStateUi(
            uppercase = HintItemState.DEFAULT,
            number = HintItemState.DEFAULT,
            characters = HintItemState.DEFAULT
        )

    private var password = ""
    private var externalCheckIsValid = true

    init {
        if (conditionListEnabled) view?.apply {
            showConditionList()
            setHintListState(hintListState)
        }
    }

    fun checkValidity(password: String?) {
        val isValid = passwordValidator.isValid(password)

        val hintListValidatorResult = passwordValidator.getHintListValidatorResult(password)
        val newState = mapToSuccessAndErrorHintListState(hintListValidatorResult)
        setHintListState(newState)

        view?.doOnValidityCheck(isValid)
    }

    fun unbind() {
        view = null
    }

    fun onTextChanged(password: String) {
        this.password = password

        val hintListValidatorResult = passwordValidator.getHintListValidatorResult(password)
        // Typing builds the new state from the current one, unlike checkValidity and focus loss,
        // which map the validator result afresh.
        val newState = hintListState.getUpdatedFromValidatorResult(hintListValidatorResult)
        setHintListState(newState)
    }

    fun onFocusChanged(hasFocus: Boolean) {
        val newState = when {
            hasFocus -> hintListState.getActiveStateFromThis()
            else -> passwordValidator.getHintListValidatorResult(password)
                .let(::mapToSuccessAndErrorHintListState)
        }
        setHintListState(newState)
    }

    fun onExternalCheckValueChanged(isValid: Boolean) {
        externalCheckIsValid = isValid
        // An invalid result changes nothing on screen now; it takes effect at the next hint state
        // change.
        if (isValid) view?.clearError()
    }

    private fun setHintListState(value: PasswordHintListStateUi) {
        hintListState = value
        view?.apply {
            setHintListState(value)
            if (value.hasAtLeastOneError || !externalCheckIsValid) showErrorWithoutErrorText()
        }
    }
}
