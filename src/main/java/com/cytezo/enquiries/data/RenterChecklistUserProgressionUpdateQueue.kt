/*
 * Routes progression updates from whoever saves a step to any number of collectors through one
 * in-memory shared flow, so a single instance serves as both emitter and flow.
 */
package com.cytezo.enquiries.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Implementation of [RenterChecklistUserProgressionUpdateEmitter] and [RenterChecklistUserProgressionUpdateFlow]
 * using [MutableSharedFlow]
 */
internal class RenterChecklistUserProgressionUpdateQueue : RenterChecklistUserProgressionUpdateFlow,
    RenterChecklistUserProgressionUpdateEmitter {

    /**
     * With default arguments there is no replay and no buffer, so emit suspends until every
     * current subscriber has received the update, and an update emitted with no subscribers is
     * lost.
     */
    private val _flow = MutableSharedFlow<RenterChecklistUserProgressionUpdate>()
    override val flow: Flow<RenterChecklistUserProgressionUpdate> = _flow.asSharedFlow()

    override suspend fun emit(update: RenterChecklistUserProgressionUpdate) {
        _flow.emit(update)
    }
}
