/*
 * Supplies tracking settings for the full new-homes enquiry flow under form id 71, mapping each of
 * the four screens to a stage string and a screen name.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.ScreenName

class NewHomesEnquiryConfig : TrackerConfig {

    override val formFlow = FormFlow.newHomes
    override val formId = 71

    /**
     * The when covers every enum constant with no else, so adding a screen stops compilation here
     * until it gets a stage, e.g. Appointment gives "4".
     */
    override val stageMapper = { screen: NewHomesEnquiryScreen ->
        when (screen) {
            NewHomesEnquiryScreen.StandOut -> "2"
            NewHomesEnquiryScreen.AboutTheMove -> "3"
            NewHomesEnquiryScreen.Appointment -> "4"
            NewHomesEnquiryScreen.AllDone -> "5"
        }
    }

    override val screenNameMapper = { screen: NewHomesEnquiryScreen ->
        when (screen) {
            NewHomesEnquiryScreen.StandOut -> ScreenName.NewHomesStandOut
            NewHomesEnquiryScreen.AboutTheMove -> ScreenName.NewHomesAboutMove
            NewHomesEnquiryScreen.Appointment -> ScreenName.NewHomesAppointment
            NewHomesEnquiryScreen.AllDone -> ScreenName.NewHomesAllDone
        }
    }
}
