package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.ui.avatar.RmAvatar

/**
 * UI model for a list collaborator.
 */
data class CollaboratorUi(
    val id: String,
    val name: String,
    val isOwner: Boolean,
    val avatar: RmAvatar,
    val action: CollaboratorAction,
)
