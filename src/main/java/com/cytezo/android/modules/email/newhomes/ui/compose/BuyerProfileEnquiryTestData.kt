package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveStateUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi

/** Sample states for the buyer-profile enquiry previews. */
object BuyerProfileEnquiryTestData {

    /** The new-homes sample, whose checks, header and agent this one shares. */
    private val newHomesSample = PreviewAboutTheMoveProvider.aboutTheMove

    /** The about-the-move step filled in part way: urgency and status chosen, one check ticked. */
    val aboutMoveScreen = BuyerProfileAboutMoveStateUi(
        enquiryInProgress = false,
        urgency = "Within 3 months",
        urgencyError = null,
        status = "First time buyer",
        statusError = null,
        affordability = newHomesSample.affordability,
        message = PreQualAboutYouStateUi.Message.Visible(
            current = "I would like to know more about this development.",
            characterCount = "49/700",
        ),
        header = newHomesSample.header,
        agent = newHomesSample.agent,
        footer = AnnotatedString("By sending this enquiry you agree to our terms of use and privacy policy."),
    )
}
