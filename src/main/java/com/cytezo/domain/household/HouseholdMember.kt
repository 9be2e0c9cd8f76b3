package com.cytezo.domain.household

/**
 * One member of a household. isCurrentUser marks the signed-in user's own entry.
 */
data class HouseholdMember(
    val userId: String,
    val applicantId: Long,
    val name: String?,
    val initials: String?,
    val role: HouseholdRole,
    val isCurrentUser: Boolean,
) {
    val isOwner: Boolean get() = role == HouseholdRole.Owner
}
