/*
 * Combines a property's tracker id and tracked flag, optional valuations, user profile and
 * mortgage types, and email and push notification flags.
 */
package com.cytezo.sold.details.domain

import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType

data class SoldPropertyInfo(
    val trackerId: String,
    val tracked: Boolean,
    val valuation: SoldPropertyValuation?,
    val userProfile: UserProfileType,
    val userMortgage: UserMortgageType,
    val emailNotification: Boolean,
    val pushNotification: Boolean,
    val comparativeValuation: SoldPropertyComparativeValuation?
)
