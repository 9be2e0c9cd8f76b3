package com.cytezo.android.modules.propertynote.domain

import com.cytezo.domain.propertynote.PropertyNoteEvent

/**
 * Tells the screens that show a property's note that it changed.
 */
interface PropertyNoteEventPublisher {
    suspend fun publish(event: PropertyNoteEvent)
}
