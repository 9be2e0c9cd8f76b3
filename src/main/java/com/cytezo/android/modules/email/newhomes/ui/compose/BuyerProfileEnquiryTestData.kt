package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveStateUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi

/** Sample states for the buyer-profile enquiry previews. */
object BuyerProfileEnquiryTestData {

    /** The about-the-move step filled in part way: urgency and status chosen, one check ticked. */
    val aboutMoveScreenAT071 = BuyerProfileAboutMoveStateUi(
        enquiryInProgress = false,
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
        message = PreQualAboutYouStateUi.Message.Visible(
            current = "I would like to know more about this development.",
            characterCount = "49/700",
        ),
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
        footer = AnnotatedString("By sending this enquiry you agree to our terms of use and privacy policy."),
    )
}
