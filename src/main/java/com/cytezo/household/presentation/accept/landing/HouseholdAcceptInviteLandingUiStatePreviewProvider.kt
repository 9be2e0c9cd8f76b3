/*
 * Supplies Compose previews with sample states: Loading, Content with a sample owner name, and
 * each Error variant.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class HouseholdAcceptInviteLandingUiStatePreviewProvider :
    PreviewParameterProvider<HouseholdAcceptInviteLandingUiState> {
    /**
     * Each element of the sequence renders as a separate preview.
     */
    override val values = sequenceOf(
        HouseholdAcceptInviteLandingUiState.Loading,
        HouseholdAcceptInviteLandingUiState.Content(ownerName = "Alex"),
        HouseholdAcceptInviteLandingUiState.Error.GroupNotFound,
        HouseholdAcceptInviteLandingUiState.Error.LinkExpired,
        HouseholdAcceptInviteLandingUiState.Error.Generic,
    )
}
