/*
 * Defines the two roles a member can hold in a household.
 */
package com.cytezo.domain.household

enum class HouseholdRole {
    Owner,
    CoOwner,
}
