/*
 * Every method takes the current state and returns a new one. update applies a change only when
 * the state is Data, and counted recomputes the character counter from the note text. The state
 * keeps only the count, not the note text, so callers pass the text in again on each change.
 */
package com.cytezo.android.modules.propertynote.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState
import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState.Data
import com.cytezo.utility.android.StringResolver
import javax.inject.Inject

/**
 * A note may hold as many characters as an enquiry message.
 */
const val PROPERTY_NOTE_CHARACTER_LIMIT = 1000

/**
 * Builds the note screen's state and moves it through editing, sending and the outcome of a save
 * or delete. A state that is still loading is left as it is.
 */
class PropertyNoteUiMapper @Inject constructor(
    private val stringResolver: StringResolver,
) {

    /**
     * The empty counter is a placeholder that counted replaces. A property without a note starts
     * at "0/1000".
     */
    fun toUi(domain: PropertyNoteDomain): PropertyNotePageUiState = counted(
        Data(
            card = Data.Card(
                title = domain.address,
                description = domain.propertyType.orEmpty(),
                price = domain.price.orEmpty(),
                imageUrl = domain.imageUrl,
            ),
            characterCount = "",
            isOverLimit = false,
            state = Data.State.Editing,
        ),
        domain.note.orEmpty(),
    )

    /**
     * Any edit returns the state to Editing, which clears a Success or Failure message shown
     * before.
     */
    fun noteChanged(state: PropertyNotePageUiState, note: String) =
        update(state) { counted(it.copy(state = Data.State.Editing), note) }

    fun processing(state: PropertyNotePageUiState) = update(state) { it.copy(state = Data.State.Processing) }

    fun successUpdating(state: PropertyNotePageUiState) =
        update(state) { it.copy(state = Data.State.Success(stringResolver.resolve(R.string.property_note_save_success))) }

    /**
     * The error is ignored, so every failure shows the same save failure text.
     */
    @Suppress("UNUSED_PARAMETER")
    fun failureUpdating(state: PropertyNotePageUiState, error: Throwable) =
        update(state) { it.copy(state = Data.State.Failure(stringResolver.resolve(R.string.property_note_save_failure))) }

    fun successDeleting(state: PropertyNotePageUiState) =
        update(state) { it.copy(state = Data.State.Success(stringResolver.resolve(R.string.property_note_delete_success))) }

    @Suppress("UNUSED_PARAMETER")
    fun failureDeleting(state: PropertyNotePageUiState, error: Throwable) =
        update(state) { it.copy(state = Data.State.Failure(stringResolver.resolve(R.string.property_note_delete_failure))) }

    /**
     * A 1001-character note gives "1001/1000" with isOverLimit true. Exactly 1000 characters gives
     * "1000/1000" and is not over the limit.
     */
    private fun counted(data: Data, note: String) = data.copy(
        characterCount = "${note.length}/$PROPERTY_NOTE_CHARACTER_LIMIT",
        isOverLimit = note.length > PROPERTY_NOTE_CHARACTER_LIMIT,
    )

    private fun update(state: PropertyNotePageUiState, change: (Data) -> Data): PropertyNotePageUiState =
        if (state is Data) change(state) else state
}
