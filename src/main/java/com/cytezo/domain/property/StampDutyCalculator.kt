package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the stamp duty calculator of a property starts from: the price, the country whose rates
 * apply, the buyer type the user saved and, when one was worked out for it, the result.
 */
@Parcelize
data class StampDutyCalculator(
    val price: Long,
    val country: String,
    val selectedGoal: StampDutyBuyerType?,
    val result: StampDuty?,
) : Parcelable
