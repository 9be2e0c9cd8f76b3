package com.cytezo.android.modules.email.prequal.domain.track

import com.cytezo.track.domain.entity.ScreenName

/**
 * The steps after the lead form (page 1), in the order they are shown.
 */
enum class PreQualScreen(val screenName: ScreenName, val pageNumber: String) {
    StandOut(ScreenName.PreQualStandOut, "2"),
    AboutTheMove(ScreenName.PreQualAboutTheMove, "3"),
    AboutYou(ScreenName.PreQualAboutYou, "4"),
    CreditCheck(ScreenName.PreQualCreditCheck, "5"),
}
