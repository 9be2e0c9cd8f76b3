/*
 * Request body that Jackson writes when a property is tracked, carrying the address identifiers,
 * the user's profile and mortgage as strings, and the notification choices.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key for soldPropertyUuid is spelled soldPropertyUUID, and userMortgage is the only
 * nullable field.
 */
data class TrackPropertyRequestDto(
    @JsonProperty("transactionId")
    val transactionId: String,
    @JsonProperty("country")
    val country: String,
    @JsonProperty("uniqueAddressKey")
    val uniqueAddressKey: String,
    @JsonProperty("searchAddress")
    val searchAddress: String,
    @JsonProperty("displayAddress")
    val displayAddress: String,
    @JsonProperty("userProfile")
    val userProfile: String,
    @JsonProperty("userMortgage")
    val userMortgage: String?,
    @JsonProperty("encryptedUprn")
    val encryptedUprn: String,
    @JsonProperty("soldPropertyUUID")
    val soldPropertyUuid: String,
    @JsonProperty("emailNotification")
    val emailNotification: Boolean,
    @JsonProperty("pushNotification")
    val pushNotification: Boolean,
)
