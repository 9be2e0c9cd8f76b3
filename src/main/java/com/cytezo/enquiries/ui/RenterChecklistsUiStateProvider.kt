/*
 * Feeds a fixed sequence of RenterChecklistsUiState values to Compose previews. It gives the four
 * object states Empty, Loading, NoConnection and SomethingWentWrong, then three Content states
 * with summary lists of checklists.
 */
package com.cytezo.enquiries.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.enquiries.presentation.RenterChecklistSummaryUi
import com.cytezo.enquiries.presentation.RenterChecklistsUiState

/**
 * Used as the provider class of a preview parameter. A preview that uses it renders once for each
 * of its seven values.
 */
class RenterChecklistsUiStateProvider : PreviewParameterProvider<RenterChecklistsUiState> {

    /**
     * Every Content state sets totalCount to 13, while its list holds three summaries or one. This
     * shows that the displayed count is taken from totalCount and not from the list size. The
     * three summaries vary in photo count and step numbers. The last two Content entries are built
     * from the same single-summary arguments.
     */
    override val values = sequenceOf(
        RenterChecklistsUiState.Empty,
        RenterChecklistsUiState.Loading,
        RenterChecklistsUiState.NoConnection,
        RenterChecklistsUiState.SomethingWentWrong,
        RenterChecklistsUiState.Content(
            totalCount = 13,
            checklists = listOf(
                RenterChecklistSummaryUi(
                    id = 1L,
                    address = "123 Main St, Anytown",
                    photos = listOf("url1", "url2"),
                    createdDate = "2023-10-27",
                    totalStepsCompleted = 10,
                    totalSteps = 5,
                ),
                RenterChecklistSummaryUi(
                    id = 2L,
                    address = "456 Oak Ave, Anytown",
                    photos = listOf("url3", "url4"),
                    createdDate = "2023-10-26",
                    totalStepsCompleted = 8,
                    totalSteps = 8,
                ),
                RenterChecklistSummaryUi(
                    id = 3L,
                    address = "789 Pine Ln, Anytown",
                    photos = listOf("url5"),
                    createdDate = "2023-10-25",
                    totalStepsCompleted = 12,
                    totalSteps = 2,
                ),
            ),
        ),
        RenterChecklistsUiState.Content(
            totalCount = 13,
            checklists = listOf(
                RenterChecklistSummaryUi(
                    id = 1L,
                    address = "123 Main St, Anytown",
                    photos = listOf("url1", "url2"),
                    createdDate = "2023-10-27",
                    totalStepsCompleted = 10,
                    totalSteps = 5,
                ),
            ),
        ),
        RenterChecklistsUiState.Content(
            totalCount = 13,
            checklists = listOf(
                RenterChecklistSummaryUi(
                    id = 1L,
                    address = "123 Main St, Anytown",
                    photos = listOf("url1", "url2"),
                    createdDate = "2023-10-27",
                    totalStepsCompleted = 10,
                    totalSteps = 5,
                ),
            ),
        ),
    )
}
