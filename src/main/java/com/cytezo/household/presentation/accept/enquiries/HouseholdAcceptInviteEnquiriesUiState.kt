/*
 * Holds the state of the enquiries screen and derives display values from it: the first four
 * enquiries, whether more exist, and housemate avatars limited to four slots.
 */
package com.cytezo.household.presentation.accept.enquiries

import com.cytezo.household.presentation.common.HouseholdMemberUi
import com.cytezo.ui.avatar.limitedTo

const val MAX_AVATAR_SLOTS = 4

const val MAX_VISIBLE_ENQUIRIES = 4

data class HouseholdAcceptInviteEnquiriesUiState(
    val enquiryUiModels: List<EnquiryUiModel>,
    val housemateMembers: List<HouseholdMemberUi>,
    val isHousematesSheetShown: Boolean,
    val isEnquiriesSheetShown: Boolean,
    val isSubmitLoading: Boolean,
    val showSubmitFailure: Boolean
) {
    val truncatedEnquiryUiModels get() = enquiryUiModels.take(MAX_VISIBLE_ENQUIRIES)

    /**
     * For example, five enquiries show four items plus the button, while exactly four show every
     * item and no button.
     */
    val showAllEnquiriesButton get() = enquiryUiModels.size > MAX_VISIBLE_ENQUIRIES

    val truncatedAvatars get() = housemateMembers.map { it.avatar }.limitedTo(MAX_AVATAR_SLOTS)

    data class EnquiryUiModel(
        val id: String,
        val imageUrl: String?,
        val agentName: String?
    )
}
