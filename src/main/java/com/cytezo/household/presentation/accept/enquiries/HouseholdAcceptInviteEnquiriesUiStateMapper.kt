package com.cytezo.household.presentation.accept.enquiries

import com.cytezo.household.domain.accept.model.HouseholdEnquiry
import com.cytezo.household.domain.accept.model.HouseholdInvite
import com.cytezo.household.domain.accept.model.HouseholdMember
import com.cytezo.domain.household.HouseholdRole
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesUiState.EnquiryUiModel
import com.cytezo.household.presentation.common.HouseholdMemberUi
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

class HouseholdAcceptInviteEnquiriesUiStateMapper {
    /**
     * A null invite, or null enquiry or member lists, give empty lists. Every sheet, loading and
     * failure flag starts false.
     */
    fun map(invite: HouseholdInvite?) =
        HouseholdAcceptInviteEnquiriesUiState(
            enquiryUiModels =
                invite?.enquiries.orEmpty().map {
                    toEnquiry(it)
                },
            housemateMembers =
                invite?.members.orEmpty().mapIndexed { index, member ->
                    toHousemate(member, index)
                },
            isHousematesSheetShown = false,
            isEnquiriesSheetShown = false,
            isSubmitLoading = false,
            showSubmitFailure = false
        )

    /**
     * Blank image URLs and branch names become null, the same as absent ones.
     */
    private fun toEnquiry(enquiry: HouseholdEnquiry) =
        EnquiryUiModel(
            id = enquiry.uuid,
            imageUrl =
                enquiry.property
                    ?.imageUrl
                    .takeUnless { it.isNullOrBlank() },
            agentName =
                enquiry.branch
                    ?.name
                    .takeUnless { it.isNullOrBlank() }
        )

    /**
     * The id is the member's list position, so it stays the same only while member order does. The
     * index also picks the initials style. Blank initials give an anonymous avatar. The invitee is
     * not yet a member, so no housemate is the current user.
     */
    private fun toHousemate(
        member: HouseholdMember,
        index: Int
    ) = HouseholdMemberUi(
        id = index.toString(),
        name = member.firstName.orEmpty(),
        isCurrentUser = false,
        isOwner = member.role == HouseholdRole.Owner,
        avatar =
            member.initials
                .takeUnless { it.isNullOrBlank() }
                ?.let { RmAvatar.Initials(it, RmAvatarStyle.initialsAt(index)) }
                ?: RmAvatar.Anonymous
    )
}
