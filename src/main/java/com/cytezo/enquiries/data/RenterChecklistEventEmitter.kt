/*
 * Write side of the renter checklist event stream, implemented by RenterChecklistEventQueue.
 */
package com.cytezo.enquiries.data

sealed interface RenterChecklistEventEmitter {
    suspend fun emit(update: RenterChecklistEvent)
}
