/*
 * Handles a submit press in the opt-out dialog. It trims the typed email and checks it with the
 * fragment. Then it either shows the error or dismisses the dialog and reports the address.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.widget.EditText
import android.widget.TextView

internal class SubmitAction(
    private val emailInput: EditText,
    private val errorMessage: TextView,
    private val fragment: OptOutDialogFragment
) : () -> Unit {
    override fun invoke() {
        val email = emailInput.text?.toString()?.trim() ?: ""
        if (fragment.isValidEmail(email)) {
            fragment.hideEmailError(emailInput, errorMessage)
            // The dialog is dismissed before the callbacks run. onSubmit gets the trimmed address,
            // and onDismissWithAction fires after it.
            fragment.dismissAllowingStateLoss()
            fragment.config.onSubmit?.invoke(email)
            fragment.config.onDismissWithAction?.invoke()
        } else {
            fragment.showEmailError(emailInput, errorMessage)
        }
    }
}
