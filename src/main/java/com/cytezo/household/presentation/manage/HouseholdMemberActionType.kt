/*
 * The three member actions a confirmation dialog can be shown for.
 */
package com.cytezo.household.presentation.manage

enum class HouseholdMemberActionType {
    Leave,
    LeaveAndDelete,
    Remove
}
