/*
 * Chooses whether leaving removes only the member or deletes the household.
 */
package com.cytezo.household.presentation.accept.details

enum class HouseholdLeaveAction {
    Leave, LeaveAndDelete
}
