/*
 * Screen states for the places list: loading, an error that may show a retry option, or the loaded
 * items.
 */
package com.cytezo.myplaces.list.presentation

sealed interface MyPlacesUiState {

    object Loading : MyPlacesUiState

    data class Error(
        val showRetry: Boolean
    ) : MyPlacesUiState

    data class Success(
        val items: List<MyPlaceUiItem>
    ) : MyPlacesUiState
}
