/*
 * Holds one of four screen states (loading, loaded products with a checklist-creation flag, or two
 * failure kinds), so a when can cover every case.
 */
package com.cytezo.enquiries.presentation

sealed interface EnquiriesCategoryWhatsNextUiState {

    data object Loading : EnquiriesCategoryWhatsNextUiState

    data class Data(
        val products: List<EnquiriesCategoryWhatsNextProductUi>,
        val canCreateChecklist: Boolean,
    ) : EnquiriesCategoryWhatsNextUiState

    data object SomethingWentWrong : EnquiriesCategoryWhatsNextUiState

    data object NoConnection : EnquiriesCategoryWhatsNextUiState
}
