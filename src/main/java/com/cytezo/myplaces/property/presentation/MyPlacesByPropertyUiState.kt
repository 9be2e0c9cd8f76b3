/*
 * Places screen states: loading, error with optional retry, or loaded items plus a max-limit flag.
 */
package com.cytezo.myplaces.property.presentation

sealed interface MyPlacesByPropertyUiState {
    object Loading : MyPlacesByPropertyUiState
    data class Error(val showRetry: Boolean) : MyPlacesByPropertyUiState
    data class Success(
        val items: List<MyPlacesByPropertyUiItem>,
        val reachedMaxLimit: Boolean,
    ) : MyPlacesByPropertyUiState
}
