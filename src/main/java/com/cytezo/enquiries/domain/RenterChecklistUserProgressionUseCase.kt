/*
 * Loads a checklist section for a checklist, alias and postcode, and saves one step's checked
 * state; both suspend and report their outcome through an Answer.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer

interface RenterChecklistUserProgressionUseCase {
    suspend fun getUserProgression(checklistId: Long, userProgressionAlias: String, postcode: String): Answer<RenterChecklistUserProgression, out EnquiriesError>
    suspend fun updateStep(checklistId: Long, userProgressionAlias: String, stepAlias: String, isChecked: Boolean): Answer<Unit, out Throwable>
}
