/*
 * Holds the display settings of one text field, with defaults for an enabled, single-line,
 * error-free text field using the Next IME action. Equality, hashing and text form are written by
 * hand over all eight constructor properties, so two instances built from the same values are
 * equal and share a hash code.
 */
package com.cytezo.ui_compose.textfileds

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.cytezo.ui.textfields.TextFieldText

class TextFieldState(
    val text: TextFieldText = TextFieldText.UseInternalState,
    val isError: Boolean = false,
    val label: String = "",
    val message: String = "",
    val keyboardOption: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Next,
    val enabled: Boolean = true,
    val isSingleLine: Boolean = true,
) {
    /**
     * Checks identity, then type, then each property in declaration order, returning false at the
     * first mismatch; a new property left out here lets states that differ only in it compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldState) return false

        if (text != other.text) return false
        if (isError != other.isError) return false
        if (label != other.label) return false
        if (message != other.message) return false
        if (keyboardOption != other.keyboardOption) return false
        if (imeAction != other.imeAction) return false
        if (enabled != other.enabled) return false
        if (isSingleLine != other.isSingleLine) return false

        return true
    }

    /**
     * Uses the same eight properties as equals, so equal states hash equally; booleans count as 1
     * or 0, so a true isError turns a running result r into 31 * r + 1.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (if (isError) 1 else 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + keyboardOption.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (isSingleLine) 1 else 0)
        return result
    }

    /**
     * Lists the properties in the same order as equals and hashCode.
     */
    override fun toString(): String =
        "TextFieldState(text=$text, isError=$isError, label=$label, message=$message, " +
            "keyboardOption=$keyboardOption, imeAction=$imeAction, enabled=$enabled, isSingleLine=$isSingleLine)"
}
