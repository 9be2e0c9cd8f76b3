package com.cytezo.enquiries.data

import kotlinx.coroutines.flow.Flow

/**
 * Provides [RenterChecklistUserProgressionUpdate] that was emitted when a user progression is update.
 * If a user progresses in the checklist this class will hold the checklistId, userProgressionAlias and progress
 * for that checklist insuring we do not need to re fetch all checklist data.
 *
 */
internal interface RenterChecklistUserProgressionUpdateFlow {

    /**
     * Flow used to pass updated [RenterChecklistUserProgressionUpdate] for a Checklist
     */
    val flow: Flow<RenterChecklistUserProgressionUpdate>
}
