package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.runtime.Composable

import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi

/** Preview content for the new homes about-move screen, filled with sample data and no-op callbacks. */
internal val newHomesAboutMoveScreenPreview: @Composable () -> Unit = {
    val newHomesAboutMoveStateUi = NewHomesAboutMoveStateUi(
        buyerRoleProgressValue = 0.5f,
        movingTimeframeSubtitle = "Within 3 months",
        movingTimeframeErrorMessage = null,
        reasonForMovingSubtitle = "Homeowner",
        reasonForMovingErrorMessage = null,
        affordabilityChecks = NewHomesAboutMoveStateUi.AffordabilityChecks.Visible(
            multipleChoiceOptions = listOf(
                MultipleChoiceOption(
                    "Have a mortgage agreement in principle",
                    true,
                ),
                MultipleChoiceOption(
                    "Have a solicitor in place",
                    false,
                ),
                MultipleChoiceOption(
                    "Have a surveyor in place",
                    true,
                ),
            ),
            errorMessage = null,
        ),
        buyerRoleStepLabel = "Step 2 of 4",
        header = NewHomesAboutMoveStateUi.Header(
            photoUrl = null,
            askingPrice = "£500,000",
            address = "123 Fake Street, Faketown, FK1 2AB",
        ),
        agent = NewHomesAboutMoveStateUi.Agent(
            imageUrl = null,
            agentName = "Best Agent Ever",
            agentBranchName = "Faketown Branch",
        ),
    )
    NewHomesAboutMoveScreenInternal(
        uiState = newHomesAboutMoveStateUi,
        onCloseClick = {},
        onContinueClick = {},
        onMovingTimeFrameUpdate = {},
        onReasonForMovingUpdate = {},
        onAffordabilityChecksUpdate = {},
    )
}
