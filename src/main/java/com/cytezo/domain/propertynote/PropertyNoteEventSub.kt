package com.cytezo.domain.propertynote

import kotlinx.coroutines.flow.Flow

/**
 * Tells subscribers when the user's note on a property changes, so every screen showing that
 * property can update it.
 */
interface PropertyNoteEventSub {
    val events: Flow<PropertyNoteEvent>
}

/**
 * A null note means the note was deleted.
 */
data class PropertyNoteEvent(
    val propertyId: Long,
    val note: String?,
)
