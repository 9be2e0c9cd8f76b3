/*
 * Chooses between internally kept text and a supplied String value.
 */
package com.cytezo.android.kanso.compose.textfield

public sealed interface TextFieldText {
    public object UseInternalState : TextFieldText
    public data class Populate(val value: String) : TextFieldText
}
