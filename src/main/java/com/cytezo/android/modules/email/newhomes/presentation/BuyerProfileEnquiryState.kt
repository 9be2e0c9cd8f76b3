/*
 * Holds buyer-profile progress; both fields default to null, so a new state has neither move
 * details nor a sent result.
 */
package com.cytezo.android.modules.email.newhomes.presentation

import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.newhomes.domain.entity.BuyerProfileAboutMoveEntity

data class BuyerProfileEnquiryState(
    val aboutMove: BuyerProfileAboutMoveEntity? = null,
    val enquirySent: EnquirySent? = null
)
