package com.cytezo.android.modules.savedsearch.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A saved search as the saved-searches service sends and takes it. Unknown fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedSearchDto(
    @JsonProperty("id") val id: Long?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("locationName") val locationName: String?,
    @JsonProperty("transactionType") val transactionType: String?,
    @JsonProperty("radius") val radius: Double?,
    @JsonProperty("minimumBedrooms") val minimumBedrooms: Long?,
    @JsonProperty("maximumBedrooms") val maximumBedrooms: Long?,
    @JsonProperty("minimumBathrooms") val minimumBathrooms: Int?,
    @JsonProperty("maximumBathrooms") val maximumBathrooms: Int?,
    @JsonProperty("minimumPrice") val minimumPrice: Long?,
    @JsonProperty("maximumPrice") val maximumPrice: Long?,
    @JsonProperty("locationIdentifier") val locationIdentifier: String?,
    @JsonProperty("maxDaysSinceAdded") val maxDaysSinceAdded: Int?,
    @JsonProperty("frequency") val frequency: Int?,
    @JsonProperty("propertyTypes") val propertyTypes: List<String>?,
    @JsonProperty("updateUniqueDeviceId") val updateUniqueDeviceId: String?,
    @JsonProperty("mustHave") val mustHave: List<String>?,
    @JsonProperty("dontShow") val dontShow: List<String>?,
    @JsonProperty("includeLetAgreed") val includeLetAgreed: Boolean?,
    @JsonProperty("letType") val letType: String?,
    @JsonProperty("furnishedTypes") val furnishedTypes: List<String>?,
    @JsonProperty("includeSSTC") val includeSSTC: Boolean?,
    @JsonProperty("createDate") val createDate: Long?,
    @JsonProperty("tenureTypes") val tenureTypes: List<String>?,
    @JsonProperty("pushNotificationEnabled") val pushNotificationEnabled: Boolean = false,
)
