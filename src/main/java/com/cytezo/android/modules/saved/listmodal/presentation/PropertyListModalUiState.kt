/*
 * Screen state for the modal: the ordered list rows plus the list-limit flag.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

data class PropertyListModalUiState(
  val propertyLists: List<PropertyListItemUiState>,
  val maxListsReached: Boolean,
)
