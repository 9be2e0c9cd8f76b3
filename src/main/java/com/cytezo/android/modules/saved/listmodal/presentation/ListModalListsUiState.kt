/*
 * The list section of the modal is always exactly one of these: loading, empty, failed or
 * populated.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

sealed interface ListModalListsUiState {
    object Loading : ListModalListsUiState
    object NoLists : ListModalListsUiState
    object Error : ListModalListsUiState
    data class Lists(val items: List<PropertyListUi>) : ListModalListsUiState
}
