package com.cytezo.ui.textfields

/**
 * Tells a text field whether it should populate itself with a given text or keep its own state.
 */
sealed interface TextFieldText {
    /**
     * The text field holds its own state and does not use this one.
     */
    object UseInternalState : TextFieldText

    /**
     * The text field is populated with the given text.
     *
     * @param value The text to insert
     */
    data class Populate(val value: String) : TextFieldText
}
