package com.cytezo.android.modules.saved.propertylist.presentation

/**
 * UI state for the list collaboration modal.
 */
data class ListCollaborationModalUi(
    val listTitle: String,
    val content: ListCollaborationModalContent,
    val shareAction: ShareActionState,
)
