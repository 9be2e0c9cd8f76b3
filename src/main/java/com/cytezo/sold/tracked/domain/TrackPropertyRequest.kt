/*
 * Carries what is needed to track one property, including profile, mortgage type, encrypted UPRN
 * and separate email and push choices.
 */
package com.cytezo.sold.tracked.domain

data class TrackPropertyRequest(
    val transactionId: String,
    val country: CountryType,
    val uniqueAddressKey: String,
    val searchAddress: String,
    val displayAddress: String,
    val userProfile: UserProfileType,
    val userMortgage: UserMortgageType,
    val encryptedUprn: String,
    val soldPropertyUuid: String,
    val emailNotification: Boolean,
    val pushNotification: Boolean,
)
