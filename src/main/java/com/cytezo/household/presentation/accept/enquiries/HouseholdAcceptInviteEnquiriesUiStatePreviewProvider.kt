/*
 * Builds sample enquiries-screen states for Compose previews from shared fixtures: one owner, four
 * other housemates, an enquiry factory, and a state builder. The three states go from no enquiries
 * with two members, to three enquiries with three members, to twelve enquiries with five members.
 * The last state goes past both four-item limits.
 */
package com.cytezo.household.presentation.accept.enquiries

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesUiState.EnquiryUiModel
import com.cytezo.household.presentation.common.HouseholdMemberUi
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

internal class HouseholdAcceptInviteEnquiriesUiStatePreviewProvider :
    PreviewParameterProvider<HouseholdAcceptInviteEnquiriesUiState> {
    override val values: Sequence<HouseholdAcceptInviteEnquiriesUiState> =
        sequenceOf(
            state(
                enquiryUiModels = emptyList(),
                housemateMembers = listOf(owner, others[0])
            ),
            state(
                enquiryUiModels = threeEnquiries,
                housemateMembers = listOf(owner) + others.take(2)
            ),
            // Overflow: 12 enquiries, owner + 4 housemates
            state(
                enquiryUiModels = List(12) { enquiry(it) },
                housemateMembers = listOf(owner) + others
            )
        )
}

internal val owner =
    HouseholdMemberUi(
        id = "Jane",
        name = "Jane",
        isCurrentUser = false,
        isOwner = true,
        avatar = RmAvatar.Initials("JJ", RmAvatarStyle.Sky)
    )

internal val others =
    listOf(
        HouseholdMemberUi("Alex", "Alex", false, false, RmAvatar.Initials("AW", RmAvatarStyle.Forest)),
        HouseholdMemberUi("Fran", "Fran", false, false, RmAvatar.Initials("FJ", RmAvatarStyle.Teal)),
        HouseholdMemberUi("Sam", "Sam", false, false, RmAvatar.Initials("SK", RmAvatarStyle.Sun)),
        HouseholdMemberUi("Kai", "Kai", false, false, RmAvatar.Initials("KL", RmAvatarStyle.Grey))
    )

/**
 * The middle enquiry has a null agent name, so previews cover the case with no name.
 */
internal val threeEnquiries = listOf(enquiry(0), enquiry(1, agentName = null), enquiry(2))

/**
 * The id is the index as text and the image is always null, so enquiry(3) gives id "3" and agent
 * name "Agent 3" unless agentName is passed.
 */
internal fun enquiry(
    index: Int,
    agentName: String? = "Agent $index"
) = EnquiryUiModel(
    id = index.toString(),
    imageUrl = null,
    agentName = agentName
)

/**
 * Every sheet, loading and failure flag is false, so previews show the screen at rest.
 */
internal fun state(
    enquiryUiModels: List<EnquiryUiModel>,
    housemateMembers: List<HouseholdMemberUi>
) = HouseholdAcceptInviteEnquiriesUiState(
    enquiryUiModels = enquiryUiModels,
    housemateMembers = housemateMembers,
    isHousematesSheetShown = false,
    isEnquiriesSheetShown = false,
    isSubmitLoading = false,
    showSubmitFailure = false
)
