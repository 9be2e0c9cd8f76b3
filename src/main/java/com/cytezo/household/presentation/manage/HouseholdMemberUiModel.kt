/*
 * Display data for one household member row, with an optional owner label and action text.
 */
package com.cytezo.household.presentation.manage

data class HouseholdMemberUiModel(
    val applicantId: Long,
    val initials: String,
    val displayName: String,
    val ownerLabel: String?,
    val actionText: String?,
    val isCurrentUser: Boolean,
    val isOwner: Boolean
)
