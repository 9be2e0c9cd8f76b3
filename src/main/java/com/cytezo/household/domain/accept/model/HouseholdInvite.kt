/*
 * An invitation's payload: the household's id, its members and its enquiries.
 */
package com.cytezo.household.domain.accept.model

import com.cytezo.domain.household.HouseholdRole

data class HouseholdInvite(
    val householdId: String,
    val members: List<HouseholdMember>,
    val enquiries: List<HouseholdEnquiry>,
) {
    /**
     * Null when no member is an Owner or the owner has no first name. With several owners, the
     * first in the list is used.
     */
    val ownerName: String? get() = members.firstOrNull { it.role == HouseholdRole.Owner }?.firstName
}
