/*
 * One-shot navigation events that the view model emits for the activity to act on.
 */
package com.cytezo.household.presentation.manage

sealed interface ManageSharedHouseholdCommand {
    object NavigateBack : ManageSharedHouseholdCommand
    object LaunchSignIn : ManageSharedHouseholdCommand
}
