package com.cytezo.android.modules.email.prequal.domain.entity

import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith

/**
 * The answers of the "about the move" step. Counts cover only the people moving in with the user;
 * householdId is set when the user's household is shared with the agent.
 */
data class AboutTheMoveEntity(
    val moveInDate: PreQualMoveInDate,
    val lengthOfTenancy: LengthOfTenancy,
    val moveInWith: PreQualMoveInWith,
    val adultCount: Int,
    val childrenCount: Int,
    val smokers: Boolean,
    val pets: Boolean,
    val petsMessage: String?,
    val rentingForTheFirstTimeUK: Boolean,
    val householdId: String?,
)
