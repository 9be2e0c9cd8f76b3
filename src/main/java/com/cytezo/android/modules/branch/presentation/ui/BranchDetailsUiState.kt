/*
 * Describes what the branch details screen shows and the one-off commands its view model sends the
 * activity. The state starts as Loading and becomes Data or Error once the load ends. After that,
 * Data is only copied to show the description.
 */
package com.cytezo.android.modules.branch.presentation.ui

import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.routes.Route

sealed interface BranchDetailsUiState {
    data object Loading : BranchDetailsUiState

    /**
     * The loaded branch; its full description shows once the user asks for it.
     */
    data class Data(
        val branch: BranchDetails,
        val descriptionShown: Boolean = false,
    ) : BranchDetailsUiState

    /**
     * Shown as a dialog whose dismissal finishes the screen.
     */
    data object Error : BranchDetailsUiState
}

sealed interface BranchDetailsViewCommand {
    data class NavigateTo(val route: Route) : BranchDetailsViewCommand
    data class Search(val resultsViewType: ResultsViewType, val criteria: PropertySearchCriteria) : BranchDetailsViewCommand
    data class Call(val telephoneNumber: String) : BranchDetailsViewCommand
    data object TriggerInAppReview : BranchDetailsViewCommand
    data object Finish : BranchDetailsViewCommand
}
