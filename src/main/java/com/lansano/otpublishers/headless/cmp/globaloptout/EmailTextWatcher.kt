/*
 * Clears the opt-out dialog's email error once the field holds non-blank text, by calling the
 * owning fragment's hideEmailError. Only afterTextChanged does anything.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

internal class EmailTextWatcher(
    private val emailInput: EditText,
    private val errorMessage: TextView,
    private val fragment: OptOutDialogFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        // Null or blank text, such as after deleting all input, leaves any shown error in place.
        if (!s.isNullOrBlank()) {
            fragment.hideEmailError(emailInput, errorMessage)
        }
    }
}
