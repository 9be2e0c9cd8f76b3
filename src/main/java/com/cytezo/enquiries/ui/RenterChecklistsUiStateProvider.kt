package com.cytezo.enquiries.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.enquiries.presentation.RenterChecklistSummaryUi
import com.cytezo.enquiries.presentation.RenterChecklistsUiState

/**
 * Preview states for the checklists overview. This covers the four states without content and then
 * Content with three items and with one item.
 */
class RenterChecklistsUiStateProvider : PreviewParameterProvider<RenterChecklistsUiState> {

    /**
     * totalChecklists is fixed at 13 while the in-progress list holds three items or one. These
     * previews keep the count separate from the list size. updatedAt is passed as a string that is
     * already formatted, so the screen does no date parsing.
     */
    override val values = sequenceOf(
        RenterChecklistsUiState.Empty,
        RenterChecklistsUiState.Loading,
        RenterChecklistsUiState.NoConnection,
        RenterChecklistsUiState.SomethingWentWrong,
        RenterChecklistsUiState.Content(
            totalChecklists = 13,
            inProgressChecklists = listOf(
                RenterChecklistSummaryUi(
                    checklistId = 1L,
                    postcode = "123 Main St, Anytown",
                    savedPropertyImageUris = listOf("url1", "url2"),
                    updatedAt = "2023-10-27",
                    lastCompletedStep = 10,
                    totalSteps = 5,
                ),
                RenterChecklistSummaryUi(
                    checklistId = 2L,
                    postcode = "456 Oak Ave, Anytown",
                    savedPropertyImageUris = listOf("url3", "url4"),
                    updatedAt = "2023-10-26",
                    lastCompletedStep = 8,
                    totalSteps = 8,
                ),
                RenterChecklistSummaryUi(
                    checklistId = 3L,
                    postcode = "789 Pine Ln, Anytown",
                    savedPropertyImageUris = listOf("url5"),
                    updatedAt = "2023-10-25",
                    lastCompletedStep = 12,
                    totalSteps = 2,
                ),
            ),
        ),
        RenterChecklistsUiState.Content(
            totalChecklists = 13,
            inProgressChecklists = listOf(
                RenterChecklistSummaryUi(
                    checklistId = 1L,
                    postcode = "123 Main St, Anytown",
                    savedPropertyImageUris = listOf("url1", "url2"),
                    updatedAt = "2023-10-27",
                    lastCompletedStep = 10,
                    totalSteps = 5,
                ),
            ),
        ),
        RenterChecklistsUiState.Content(
            totalChecklists = 13,
            inProgressChecklists = listOf(
                RenterChecklistSummaryUi(
                    checklistId = 1L,
                    postcode = "123 Main St, Anytown",
                    savedPropertyImageUris = listOf("url1", "url2"),
                    updatedAt = "2023-10-27",
                    lastCompletedStep = 10,
                    totalSteps = 5,
                ),
            ),
        ),
    )
}
