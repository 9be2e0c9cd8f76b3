package com.cytezo.domain.household

/**
 * A shared household: the people who search and enquire together, and the message their
 * invitation carries.
 */
data class Household(
    val id: String,
    val invitationMessage: String?,
    val members: List<HouseholdMember>,
)
