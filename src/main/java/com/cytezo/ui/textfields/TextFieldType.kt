/*
 * Kinds of text field; STANDARD is the default in TextFieldState.
 */
package com.cytezo.ui.textfields

enum class TextFieldType {
    STANDARD,
    PRICE,
}
