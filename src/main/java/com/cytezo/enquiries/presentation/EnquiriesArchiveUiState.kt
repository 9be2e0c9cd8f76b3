/*
 * Screen states for the enquiries archive: four states carry no data, while Data holds a total and
 * the property cards to show.
 */
package com.cytezo.enquiries.presentation

sealed interface EnquiriesArchiveUiState {
    data object Loading : EnquiriesArchiveUiState
    data object NoConnection : EnquiriesArchiveUiState
    data object SomethingWentWrong : EnquiriesArchiveUiState
    data object Empty : EnquiriesArchiveUiState
    data class Data(
        val total: Int,
        val properties: List<EnquiriesArchivePropertyCardUi>,
    ) : EnquiriesArchiveUiState
}
