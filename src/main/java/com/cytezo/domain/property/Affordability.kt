package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The settings of the affordability calculator for a property: its price, and the limits and
 * defaults of the deposit (in percent of the price), term (in years) and interest rate (in
 * percent).
 */
@Parcelize
data class Affordability(
    val price: Long,
    val disclaimer: String,
    val averageInterestRate: Double,
    val exclusiveMinInterestRate: Double,
    val maxInterestRate: Double,
    val defaultTermYears: Int,
    val minTermYears: Int,
    val maxTermYears: Int,
    val defaultDepositPercentage: Int,
    val minDepositPercentage: Int,
    val maxDepositPercentage: Int,
    val depositPercentageHint: Int,
) : Parcelable
