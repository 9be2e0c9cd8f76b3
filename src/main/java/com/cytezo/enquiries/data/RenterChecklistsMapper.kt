/*
 * Builds the domain list of checklist summaries from the list response, and adjusts a summary's
 * completed-step count locally when one step is ticked or unticked. The count adjustment lets a
 * screen follow a progression update without fetching the list again.
 */
package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.RenterChecklistPropertyPhotoDto
import com.cytezo.enquiries.data.dto.RenterChecklistSummaryDto
import com.cytezo.enquiries.data.dto.RenterChecklistsResponseDto
import com.cytezo.enquiries.domain.RenterChecklistSummary
import com.cytezo.enquiries.domain.RenterChecklists
import com.cytezo.enquiries.domain.RenterChecklistsUseCase

internal class RenterChecklistsMapper {

    /**
     * Adds 1 to totalStepsCompleted for the checklist whose id matches when isChecked is true, and
     * subtracts 1 otherwise. Every other checklist is kept as it was. For example, a count of 3
     * becomes 4 on a tick and 2 on an untick. If no id matches, the content is returned with the
     * same values. The count is not bounded by 0 or totalSteps.
     */
    fun updatingUserProgression(
        currentState: RenterChecklistsUseCase.State.Content,
        checklistId: Long,
        isChecked: Boolean,
    ): RenterChecklistsUseCase.State {
        // Inside with, the inner copy call is the copy of currentState.data and this.checklists is
        // its list, so only the checklists field is replaced.
        with(currentState.data) {
            return currentState.copy(
                data = copy(
                    checklists = this.checklists.map { checklist ->
                        if (checklist.id == checklistId) {
                            checklist.copy(
                                totalStepsCompleted = if (isChecked){
                                    checklist.totalStepsCompleted + 1
                                } else {
                                    checklist.totalStepsCompleted - 1
                                },
                            )
                        } else {
                            checklist
                        }
                    }
                )
            )
        }
    }

    /**
     * Kotlin picks the private overload below by its parameter type, so each summary DTO is mapped
     * in list order.
     */
    fun toDomain(dto: RenterChecklistsResponseDto) = RenterChecklists(
        checklists = dto.checklists.map { summaryDto ->
            toDomain(summaryDto)
        }
    )

    /**
     * From the nested property only the address and the photo URLs are kept, and the photos stay
     * in their original order.
     */
    private fun toDomain(dto: RenterChecklistSummaryDto) = RenterChecklistSummary(
        id = dto.id,
        address = dto.property.address,
        photos = dto.property.photos.map(RenterChecklistPropertyPhotoDto::url),
        createdDate = dto.createdDate,
        totalSteps = dto.totalSteps,
        totalStepsCompleted = dto.totalStepsCompleted
    )
}
