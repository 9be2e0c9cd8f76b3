/*
 * Pairs a pending member action with the member it targets.
 */
package com.cytezo.household.presentation.manage

data class HouseholdMemberActionDialog(
    val type: HouseholdMemberActionType,
    val member: HouseholdMemberUiModel
)
