/*
 * Immutable value describing one tracked property; only propertyListingId and location may be
 * null, and the valuation timestamps are kept as plain strings.
 */
package com.cytezo.sold.tracked.domain

data class TrackedProperty(
    val trackerId: String,
    val addressId: String,
    val country: String,
    val propertyListingId: Long?,
    val displayAddress: String,
    val updatedTimeStamp: String,
    val valuation: Long,
    val valuationTimeStamp: String,
    val valuationLastUpdated: String,
    val userProfile: UserProfileType,
    val emailNotification: Boolean,
    val soldPropertyUuid: String,
    val soldPropertyImageUrls: List<String>,
    val location: TrackedPropertyLocation?,
)
