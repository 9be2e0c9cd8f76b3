package com.cytezo.household.presentation.manage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cytezo.household.R
import com.cytezo.ui.R as UiR

/**
 * The full-screen messages of the manage screen: each bundles its title, text, illustration and
 * button text with the event its button sends. Failed loads retry; a household link that can't
 * be opened closes the screen.
 */
enum class ManageSharedHouseholdMessage(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val actionTextRes: Int,
    val action: ManageSharedHouseholdUiEvent,
) {
    LoadError(
        titleRes = UiR.string.something_gone_wrong_title,
        textRes = UiR.string.something_gone_wrong_text,
        imageRes = UiR.drawable.illustration_something_gone_wrong,
        actionTextRes = UiR.string.try_again,
        action = ManageSharedHouseholdUiEvent.Retry,
    ),
    NoConnection(
        titleRes = UiR.string.no_connection_title,
        textRes = UiR.string.no_connection_text,
        imageRes = UiR.drawable.illustration_no_connection,
        actionTextRes = UiR.string.try_again,
        action = ManageSharedHouseholdUiEvent.Retry,
    ),
    CantOpen(
        titleRes = R.string.household_manage_cant_open_title,
        textRes = R.string.household_manage_cant_open_body,
        imageRes = R.drawable.illustration_household_invalid,
        actionTextRes = R.string.household_manage_cant_open_action,
        action = ManageSharedHouseholdUiEvent.BackClicked,
    ),
}
