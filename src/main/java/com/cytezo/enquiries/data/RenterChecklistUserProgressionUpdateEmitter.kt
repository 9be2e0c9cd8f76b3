package com.cytezo.enquiries.data

/**
 * Emitter used to emit [RenterChecklistUserProgressionUpdate] for when they are updated.
 */
internal interface RenterChecklistUserProgressionUpdateEmitter {

    /**
     * Emits a [RenterChecklistUserProgressionUpdate]
     * @param update [RenterChecklistUserProgressionUpdate] containing the checklistId, userProgressionAlias and isChecked
     */
    suspend fun emit(update: RenterChecklistUserProgressionUpdate)
}
