/*
 * Immutable snapshot of the buyer-profile about-move screen: urgency and status answers as display
 * text, each with an optional error value, plus the affordability checklist, message field,
 * property header, agent card, footer and an in-progress flag.
 */
package com.cytezo.android.modules.email.newhomes.presentation.buyerprofile

import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi

data class BuyerProfileAboutMoveStateUi(
    val enquiryInProgress: Boolean,
    val urgency: String,
    val urgencyError: Int?,
    val status: String,
    val statusError: Int?,
    val affordability: NewHomesAboutMoveStateUi.AffordabilityChecks,
    val message: PreQualAboutYouStateUi.Message.Visible,
    val header: NewHomesAboutMoveStateUi.Header,
    val agent: NewHomesAboutMoveStateUi.Agent,
    val footer: AnnotatedString,
)
