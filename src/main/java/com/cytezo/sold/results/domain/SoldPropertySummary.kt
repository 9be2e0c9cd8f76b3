package com.cytezo.sold.results.domain

import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.sold.tracked.domain.UserProfileType

/**
 * Summary attributes of a sold property
 */
data class SoldPropertySummary(
    val id: String,
    val location: SoldPropertyLocation?,
    val displayPrice: String,
    val dateSold: String,
    val tenureType: TenureType?,
    val propertyType: PropertyType?,
    val address: String,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val propertyImageUrl: String?,
    val userProfile: UserProfileType?
)
