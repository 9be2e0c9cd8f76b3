/*
 * Supplies one fixed about-the-move state for the new-homes previews. The sample lives in the
 * companion, so the provider's values, getAboutTheMoveData and the buyer-profile sample data all
 * read the same instance.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi

/** Sample about-the-move states for the new-homes enquiry previews. */
class PreviewAboutTheMoveProvider : PreviewParameterProvider<NewHomesAboutMoveStateUi> {

    /**
     * This sequence has one element, so previews driven by this provider render a single state.
     */
    override val values: Sequence<NewHomesAboutMoveStateUi> = sequenceOf(aboutTheMove)

    /**
     * Keeping the sample here lets code read it without creating a provider.
     */
    companion object {
        // This is internal so that BuyerProfileEnquiryTestData can reuse its affordability checks,
        // header and agent. It shows the first step part-filled: progress 0.5, with one of three
        // checks ticked.
        internal val aboutTheMove = NewHomesAboutMoveStateUi(
            progressBarValue = 0.5f,
            urgency = "Within 3 months",
            urgencyError = null,
            status = "First time buyer",
            statusError = null,
            affordability = NewHomesAboutMoveStateUi.AffordabilityChecks.Visible(
                checks = listOf(
                    MultipleChoiceOption("I have a mortgage agreement in principle", true),
                    MultipleChoiceOption("I have spoken to a mortgage adviser", false),
                    MultipleChoiceOption("I am a cash buyer", false),
                ),
                error = null,
            ),
            step = "Step 1 of 2",
            header = NewHomesAboutMoveStateUi.Header(
                thumbnailUrl = null,
                price = "£500,000",
                address = "1 Example Street, Exampletown, EX1 2AB",
            ),
            agent = NewHomesAboutMoveStateUi.Agent(
                logoUrl = null,
                agentName = "Example Homes",
                branchName = "Example Park development",
            ),
        )

        /** The first sample state, as the single-state preview shows it. */
        fun getAboutTheMoveData(): NewHomesAboutMoveStateUi? = PreviewAboutTheMoveProvider().values.firstOrNull()
    }
}
