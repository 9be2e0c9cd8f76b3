package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi
import com.cytezo.ui.avatar.RmAvatar

/**
 * What the "about the move" screen shows. Error fields hold string resources and are null while
 * the field is acceptable; labels of chosen options are null until the user picks one.
 */
internal data class PreQualAboutTheMoveStateUi(
    val header: Header = Header(),
    val agent: Agent = Agent(),
    val isCreditCheckShowing: Boolean = false,
    val moveInDate: String? = null,
    @StringRes val moveInDateError: Int? = null,
    val lengthOfTenancy: String? = null,
    @StringRes val lengthOfTenancyError: Int? = null,
    val moveInWith: String? = null,
    @StringRes val moveInWithError: Int? = null,
    val moveInGroup: MoveInGroup = MoveInGroup(),
    val smokersRadioGroup: List<RadioItemUi> = emptyList(),
    @StringRes val smokersError: Int? = null,
    val petsRadioGroup: List<RadioItemUi> = emptyList(),
    @StringRes val petsError: Int? = null,
    val petsMessage: PetsMessage = PetsMessage(),
    val rentingRadioGroup: List<RadioItemUi> = emptyList(),
    @StringRes val rentingForTheFirstTimeUKError: Int? = null,
    /** Null when the user has no household; the section is then left out. */
    val householdState: HouseholdState? = null,
    val householdInviteSheet: HouseholdInviteSheetUi = HouseholdInviteSheetUi.Hidden,
    val modal: Modal? = null,
    val isModalShown: Boolean = false,
) {
    data class Header(
        val thumbnailUrl: String? = null,
        val price: String = "",
        val address: String = "",
    )

    data class Agent(
        val brandLogoUrl: String? = null,
        val brandName: String = "",
        val brandBranchName: String = "",
    )

    /**
     * The counts of others moving in; only shown when the user is not moving in alone.
     */
    data class MoveInGroup(
        val isVisible: Boolean = false,
        val adultCount: Int = 0,
        val childrenCount: Int = 0,
        @StringRes val error: Int? = null,
    )

    /**
     * The message about the user's pets; only shown when the user has pets.
     */
    data class PetsMessage(
        val isVisible: Boolean = false,
        val isFocused: Boolean = false,
        val counterText: String = "",
        val isCountValid: Boolean = true,
        @StringRes val error: Int? = null,
    )

    /** A bottom sheet of options for one question, the current answer selected. */
    data class Modal(
        val title: String,
        val options: List<RadioItemUi>,
    )

    sealed interface HouseholdState {
        data object Hidden : HouseholdState

        data class Loading(val isMovingInGroup: Boolean) : HouseholdState

        data class Available(
            val avatars: List<RmAvatar>,
            @DrawableRes val trailingIcon: Int?,
            val isIncluded: Boolean,
            val isSwitchEnabled: Boolean,
        ) : HouseholdState
    }
}
