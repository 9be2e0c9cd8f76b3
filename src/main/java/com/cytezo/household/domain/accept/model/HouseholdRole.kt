package com.cytezo.household.domain.accept.model

/**
 * Owner and CoOwner are the only two roles a member can hold.
 */
enum class HouseholdRole {
    Owner,
    CoOwner,
}
