/*
 * Models the household card's three states: loading, error, or loaded avatars with an
 * invite-in-progress flag.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.ui.avatar.RmAvatar

sealed interface HouseholdCardState {
    data object Loading : HouseholdCardState
    data class Data(val avatars: List<RmAvatar>, val isInviteLoading: Boolean = false) :
        HouseholdCardState
    data object Error : HouseholdCardState
}
