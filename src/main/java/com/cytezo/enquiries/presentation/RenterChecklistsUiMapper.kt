/*
 * Converts the use case's State into the screen's RenterChecklistsUiState and resolves the text of
 * the success message. Content with no checklists becomes Empty instead of an empty list. Errors
 * collapse into NoConnection or a generic failure, and Loading passes straight through.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.RenterChecklistsUseCase
import com.cytezo.utility.android.StringResolver

class RenterChecklistsUiMapper(
    private val stringResolver: StringResolver,
) {

    fun toUi(checklistsState: RenterChecklistsUseCase.State): RenterChecklistsUiState =
        when (checklistsState) {
            is RenterChecklistsUseCase.State.Content -> {
                // An empty checklist list is shown as Empty, so any Content produced here holds at
                // least one item.
                if (checklistsState.data.checklists.isEmpty()) {
                    RenterChecklistsUiState.Empty
                } else {
                    // totalCount mirrors the list size, e.g. three summaries give totalCount 3.
                    // The view model reads this value for tracking.
                    RenterChecklistsUiState.Content(
                        totalCount = checklistsState.data.checklists.size,
                        checklists = checklistsState.data.checklists.map { summary ->
                            RenterChecklistSummaryUi(
                                id = summary.id,
                                address = summary.address,
                                photos = summary.photos,
                                createdDate = summary.createdDate,
                                totalSteps = summary.totalSteps,
                                totalStepsCompleted = summary.totalStepsCompleted,
                            )
                        },
                    )
                }
            }

            is RenterChecklistsUseCase.State.Error -> {
                // Only NoConnection gets its own screen; every other error maps to
                // SomethingWentWrong.
                if (checklistsState.error == EnquiriesError.NoConnection) {
                    RenterChecklistsUiState.NoConnection
                } else {
                    RenterChecklistsUiState.SomethingWentWrong
                }
            }

            RenterChecklistsUseCase.State.Loading -> RenterChecklistsUiState.Loading
        }

    fun checklistCreatedMessage(): String = stringResolver.resolve(R.string.checklist_successfully_created)
}
