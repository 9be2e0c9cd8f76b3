package com.cytezo.android.modules.saved.propertylist.presentation

/**
 * Represents the action that can be performed on a collaborator.
 */
enum class CollaboratorAction {
    /**
     * None means no action is offered for this collaborator.
     */
    None,
    Remove,
    Leave,
}
