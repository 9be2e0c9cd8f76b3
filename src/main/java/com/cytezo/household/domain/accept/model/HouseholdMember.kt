/*
 * One household member. The first name and initials may be absent.
 */
package com.cytezo.household.domain.accept.model

import com.cytezo.domain.household.HouseholdRole

data class HouseholdMember(
    val role: HouseholdRole,
    val firstName: String?,
    val initials: String?,
)
