package com.cytezo.android.modules.propertynote.domain

import com.cytezo.domain.propertynote.PropertyNoteEvent
import com.cytezo.domain.propertynote.PropertyNoteEventSub
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * One queue for note changes: note repositories publish to it, and the screens that show notes
 * (enquiries, saved lists) subscribe. Subscribers see only the events published after they start
 * collecting.
 */
class PropertyNoteEventQueue(
    private val dispatchers: CoroutineDispatchers,
) : PropertyNoteEventSub, PropertyNoteEventPublisher {

    private val _events = MutableSharedFlow<PropertyNoteEvent>()

    override val events: Flow<PropertyNoteEvent> = _events

    override suspend fun publish(event: PropertyNoteEvent) = withContext(dispatchers.ui) {
        _events.emit(event)
    }
}
