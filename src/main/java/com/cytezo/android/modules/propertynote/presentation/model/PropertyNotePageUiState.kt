package com.cytezo.android.modules.propertynote.presentation.model

/**
 * The note screen: loading until the property it was opened for is known, then the property's
 * card, the count of characters typed and the state of the last save or delete.
 */
sealed interface PropertyNotePageUiState {

    data object Loading : PropertyNotePageUiState

    data class Data(
        val card: Card,
        val characterCount: String,
        val isOverLimit: Boolean,
        val state: State,
    ) : PropertyNotePageUiState {

        /**
         * Save is offered when the note fits and nothing is being sent.
         */
        val canSave: Boolean get() = !isOverLimit && state != State.Processing

        data class Card(
            val title: String,
            val description: String,
            val price: String,
            val imageUrl: String?,
        )

        sealed interface State {
            data object Editing : State

            data object Processing : State

            data class Success(val message: String) : State

            data class Failure(val message: String) : State
        }
    }
}
