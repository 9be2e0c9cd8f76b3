/*
 * Full state of the list modal: property header, list section and list-limit flag.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

data class ListModalUiState(
    val propertyImage: String?,
    val propertyAddress: String,
    val lists: ListModalListsUiState,
    val maxListsReached: Boolean,
)
