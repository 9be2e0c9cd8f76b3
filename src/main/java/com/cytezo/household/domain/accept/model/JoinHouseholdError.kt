/*
 * Reasons a join attempt can fail, returned as JoinHouseholdUseCase.join's error.
 */
package com.cytezo.household.domain.accept.model

enum class JoinHouseholdError {
    HouseholdFull,
    Unauthorised,
    Rejected,
    Generic,
}
