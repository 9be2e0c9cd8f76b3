package com.cytezo.android.modules.propertynote.domain

import com.cytezo.domain.result.Answer

/**
 * Saves or deletes the note of one property.
 */
interface PropertyNoteActionUseCase {
    suspend fun editNote(note: String): Answer<Unit, Throwable>

    suspend fun deleteNote(): Answer<Unit, Throwable>

    interface Factory {
        fun create(propertyId: Long): PropertyNoteActionUseCase
    }
}
