/*
 * Turns domain household members into display models, resolving names, labels and action texts
 * through the string resolver. Whether other rows get a remove action depends on the whole list,
 * so the owner check runs once before each member is mapped.
 */
package com.cytezo.household.presentation.manage

import com.cytezo.domain.household.HouseholdMember
import com.cytezo.domain.household.HouseholdRole.Owner
import com.cytezo.household.R
import com.cytezo.utility.android.StringResolver

class HouseholdMemberUiModelMapper(private val stringRes: StringResolver) {

    fun toUiModels(members: List<HouseholdMember>): List<HouseholdMemberUiModel> {
        // True only when some member is both the current user and Owner; an empty list gives
        // false, so no remove actions appear.
        val currentUserIsOwner = members.any { it.isCurrentUser && it.role == Owner }

        return members.map { member ->
            HouseholdMemberUiModel(
                applicantId = member.applicantId,
                initials = member.initials.orEmpty(),
                displayName = if (member.isCurrentUser) {
                    stringRes.resolve(R.string.household_manage_current_user_name)
                } else {
                    member.name.orEmpty()
                },
                ownerLabel = member.role.takeIf { it == Owner }?.let {
                    stringRes.resolve(R.string.household_manage_owner_label)
                },
                actionText = when {
                    member.isCurrentUser -> stringRes.resolve(R.string.household_manage_leave_cta)
                    currentUserIsOwner -> stringRes.resolve(R.string.household_manage_remove_cta)
                    else -> null
                },
                isCurrentUser = member.isCurrentUser,
                isOwner = member.role == Owner,
            )
        }
    }
}
