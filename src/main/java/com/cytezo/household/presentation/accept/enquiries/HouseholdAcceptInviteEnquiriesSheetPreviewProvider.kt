/*
 * Supplies two enquiry lists to Compose previews of the enquiries sheet. The first has four items,
 * one for each pairing of a null or present image URL with a null or present agent name. The
 * second is a long list of thirty generated items.
 */
package com.cytezo.household.presentation.accept.enquiries

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesUiState.EnquiryUiModel

internal class HouseholdAcceptInviteEnquiriesSheetPreviewProvider :
    PreviewParameterProvider<List<EnquiryUiModel>> {
    /**
     * The enquiry factory gives the thirty items ids "0" to "29", agent names "Agent 0" to "Agent
     * 29", and no image.
     */
    override val values: Sequence<List<EnquiryUiModel>> =
        sequenceOf(
            listOf(
                EnquiryUiModel(id = "0", imageUrl = null, agentName = "Agent 0"),
                EnquiryUiModel(id = "1", imageUrl = null, agentName = null),
                EnquiryUiModel(id = "2", imageUrl = "https://example.com/image.jpg", agentName = "Agent 2"),
                EnquiryUiModel(id = "3", imageUrl = "https://example.com/image.jpg", agentName = null)
            ),
            List(30) { enquiry(it) }
        )
}
