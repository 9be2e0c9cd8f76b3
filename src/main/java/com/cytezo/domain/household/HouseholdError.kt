package com.cytezo.domain.household

/**
 * Why the user's household could not be loaded.
 */
enum class HouseholdError {
    Unauthorised,
    NoConnection,
    Generic,
}
