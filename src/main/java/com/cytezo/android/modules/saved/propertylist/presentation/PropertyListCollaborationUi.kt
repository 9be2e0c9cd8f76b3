/*
 * Models whether a property list is shared: either not collaborative, or collaborative with
 * avatars, an icon resource and flags for enabling and tooltip.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.ui.avatar.RmAvatar

sealed interface PropertyListCollaborationUi {
    data object NotCollaborative : PropertyListCollaborationUi
    data class Collaborative(
        val avatars: List<RmAvatar>,
        val iconRes: Int,
        val isEnabled: Boolean,
        val showTooltip: Boolean,
    ) : PropertyListCollaborationUi
}
