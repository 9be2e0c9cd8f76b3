/*
 * Turns publisher calls into events on one shared flow, which subscribers collect through events.
 * Each call launches its own coroutine on the IO dispatcher to emit, so callers return at once
 * instead of waiting for collectors.
 */
package com.cytezo.sold.tracked.domain

import com.cytezo.sold.results.domain.TrackedPropertyEventSub
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrackedPropertyEventQueue(private val dispatchers: CoroutineDispatchers) :
    TrackedPropertyEventSub, TrackedPropertyEventPublisher {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<TrackPropertiesEvent>()
    override val events: Flow<TrackPropertiesEvent> = _events

    override fun propertyTracked(
        id: String,
        userProfile: UserProfileType,
    ) {
        scope.launch {
            _events.emit(TrackPropertiesEvent.PropertyTracked(id = id, userProfile = userProfile))
        }
    }

    override fun propertyUntracked(id: String) {
        scope.launch {
            _events.emit(TrackPropertiesEvent.PropertyUntracked(id = id))
        }
    }

    override fun propertyUpdated(
        id: String,
        userProfile: UserProfileType,
    ) {
        scope.launch {
            _events.emit(TrackPropertiesEvent.PropertyUpdated(id = id, userProfile = userProfile))
        }
    }

    // A fresh IO scope is created for every access.
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)
}
