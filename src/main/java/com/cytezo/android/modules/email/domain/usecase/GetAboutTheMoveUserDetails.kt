package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith

/**
 * The "about the move" answers of the user's last pre-qualified enquiry, to start the next one
 * from; null when none were kept.
 */
interface GetAboutTheMoveUserDetails {
    fun getAboutTheMove(): AboutTheMoveUserDetails?
}

/**
 * The counts and the pets message may be missing; the form then keeps its own values.
 */
data class AboutTheMoveUserDetails(
    val moveInDate: PreQualMoveInDate,
    val lengthOfTenancy: LengthOfTenancy,
    val moveInWith: PreQualMoveInWith,
    val smokersInProperty: Boolean,
    val petsInProperty: Boolean,
    val firstTimeRentingInUk: Boolean,
    val adultCount: Int?,
    val childrenCount: Int?,
    val petsMessage: String?,
)
