package com.cytezo.android.modules.saved.propertylist.presentation

/**
 * withLoading returns Inactive unchanged, so asking for loading while the modal is closed has no
 * effect. Active only swaps shareAction and keeps the title and content.
 */
sealed interface PropertyListCollaborationModalState {
    /**
     * Active state holding the property list collaboration modal UI.
     */
    data class Active(
        val ui: ListCollaborationModalUi,
    ) : PropertyListCollaborationModalState

    /**
     * Inactive state.
     */
    data object Inactive : PropertyListCollaborationModalState

    /**
     * Creates a copy of this state with the share action in the loading state.
     */
    fun withLoading(): PropertyListCollaborationModalState =
        when (this) {
            is Inactive -> this
            is Active ->
                copy(
                    ui =
                        ui.copy(
                            shareAction = ShareActionState.Loading,
                        ),
                )
        }
}
