package com.cytezo.household.presentation.accept.enquiries

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class HouseholdAcceptInviteEnquiriesUiStatePreviewProvider :
    PreviewParameterProvider<HouseholdAcceptInviteEnquiriesUiState> {
    /**
     * Cases: no enquiries, three with one lacking an agent name, and one past both limits of 4.
     */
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
