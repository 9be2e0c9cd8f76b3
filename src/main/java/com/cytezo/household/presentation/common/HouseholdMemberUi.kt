/*
 * Display model for one household member row, including its avatar.
 */
package com.cytezo.household.presentation.common

import com.cytezo.ui.avatar.RmAvatar

data class HouseholdMemberUi(
    val id: String,
    val name: String,
    val isCurrentUser: Boolean,
    val isOwner: Boolean,
    val avatar: RmAvatar,
)
