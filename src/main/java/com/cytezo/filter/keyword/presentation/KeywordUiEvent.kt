/*
 * Lists the user actions on the keyword screen, from registering the screen through keyword clicks
 * and text edits to applying, finishing or closing.
 */
package com.cytezo.filter.keyword.presentation

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.filter.filter.presentation.KeywordUi

sealed interface KeywordUiEvent {
    data object RegisterScreen : KeywordUiEvent
    data class KeywordClicked(val keyword: KeywordUi) : KeywordUiEvent
    data class TextInputChanged(val value: TextFieldValue) : KeywordUiEvent
    data object TextCleared : KeywordUiEvent
    data object ApplyClicked : KeywordUiEvent
    data object DoneClicked : KeywordUiEvent
    data object CloseClicked : KeywordUiEvent
}
