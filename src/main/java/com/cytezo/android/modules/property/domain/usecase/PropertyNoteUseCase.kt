/*
 * Stores the property's own note in noteData when the use case is created and exposes it;
 * updateNote later rereads the stored note for that identifier.
 */
package com.cytezo.android.modules.property.domain.usecase

import com.cytezo.android.modules.propertynote.domain.PropertyNoteData
import com.cytezo.domain.property.Property

class PropertyNoteUseCase(
    private val property: Property,
    private val noteData: PropertyNoteData
) {

    var note: String?
        private set

    init {
        noteData.savePropertyNote(property.identifier, property.note)
        note = property.note
    }

    fun updateNote() {
        note = noteData.getNote(property.identifier)
    }

    interface Factory {
        fun create(property: Property): PropertyNoteUseCase
    }
}
