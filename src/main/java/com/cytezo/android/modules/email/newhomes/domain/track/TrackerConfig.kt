/*
 * Sets what each flow config supplies: a form flow, a numeric form id, and mappers from screen to
 * stage string and screen name.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.ScreenName

interface TrackerConfig {
    val formFlow: FormFlow
    val formId: Int
    val stageMapper: (NewHomesEnquiryScreen) -> String
    val screenNameMapper: (NewHomesEnquiryScreen) -> ScreenName
}
