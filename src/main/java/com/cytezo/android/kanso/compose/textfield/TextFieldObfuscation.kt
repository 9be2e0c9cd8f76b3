/*
 * Models two cases for a text field: ToggleUnavailable, never obscured, and ToggleAvailable,
 * carrying its own textObscured flag.
 */
package com.cytezo.android.kanso.compose.textfield

public sealed interface TextFieldObfuscation {
    public val textObscured: Boolean
    public object ToggleUnavailable : TextFieldObfuscation {
        override val textObscured: Boolean = false
    }
    public data class ToggleAvailable(override val textObscured: Boolean) : TextFieldObfuscation
}
