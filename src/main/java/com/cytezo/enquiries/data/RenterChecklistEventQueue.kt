/*
 * Backs both the emitter and the observable checklist event stream with one shared flow.
 */
package com.cytezo.enquiries.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RenterChecklistEventQueue :
    RenterChecklistEventEmitter,
    RenterChecklistEvents {

    /**
     * With no replay or buffer, events emitted while nobody collects are lost.
     */
    private val _flow = MutableSharedFlow<RenterChecklistEvent>()
    override val flow: Flow<RenterChecklistEvent> = _flow.asSharedFlow()

    override suspend fun emit(update: RenterChecklistEvent) {
        _flow.emit(update)
    }
}
