/*
 * States the enquiries list screen can be in: loading, loaded data with categories, optional phone
 * leads and an archived count, empty, or one of three failures.
 */
package com.cytezo.enquiries.presentation

sealed interface EnquiriesListUiState {
    data object Loading : EnquiriesListUiState

    data class Data(
        val categories: List<EnquiriesListCategoryUi>,
        val phoneLeads: EnquiriesListPhoneLeadsCategoryUi?,
        val archivedCount: Int,
    ) : EnquiriesListUiState

    data object Empty : EnquiriesListUiState

    data object NoConnection : EnquiriesListUiState

    data object Unauthorised : EnquiriesListUiState

    data object SomethingWentWrong : EnquiriesListUiState
}
