/*
 * Maps the buyer-profile form's screens to tracking stage strings and screen names under form id
 * 69, covering StandOut, AboutTheMove and AllDone only, so the stage numbers skip 4.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.ScreenName

class NewHomesBuyerProfileConfig : TrackerConfig {

    override val formFlow = FormFlow.newHomesBuyerProfile
    override val formId = 69

    /**
     * Appointment reaches the else branch and error() throws IllegalStateException, so callers
     * must not pass it for this flow.
     */
    override val stageMapper = { screen: NewHomesEnquiryScreen ->
        when (screen) {
            NewHomesEnquiryScreen.StandOut -> "2"
            NewHomesEnquiryScreen.AboutTheMove -> "3"
            NewHomesEnquiryScreen.AllDone -> "5"
            else -> error("Unknown screen: $screen")
        }
    }

    override val screenNameMapper = { screen: NewHomesEnquiryScreen ->
        when (screen) {
            NewHomesEnquiryScreen.StandOut -> ScreenName.NewHomesStandOut
            NewHomesEnquiryScreen.AboutTheMove -> ScreenName.NewHomesAboutMove
            NewHomesEnquiryScreen.AllDone -> ScreenName.NewHomesAllDone
            else -> error("Unknown screen: $screen")
        }
    }
}
