/*
 * Holds one saved search's filter criteria and alert settings as a Jackson-bound data class. Each
 * constructor parameter maps to the JSON key named in its @JsonProperty annotation, so renaming a
 * Kotlin property leaves the JSON keys unchanged.
 */
package com.cytezo.android.modules.notification.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id, channel, locationIdentifier and pushNotificationsEnabled have non-null types. Every
 * other filter may be null, so callers must handle absent values. The property
 * pushNotificationsEnabled maps to the JSON key pushNotifications, not to its own name.
 */
data class AlertShortlistSavedSearchDto(
    @JsonProperty("id") val id: Long,
    @JsonProperty("locationName") val locationName: String?,
    @JsonProperty("channel") val channel: String,
    @JsonProperty("radius") val radius: Double?,
    @JsonProperty("minBedrooms") val minBedrooms: Int?,
    @JsonProperty("maxBedrooms") val maxBedrooms: Int?,
    @JsonProperty("minBathrooms") val minBathrooms: Int?,
    @JsonProperty("maxBathrooms") val maxBathrooms: Int?,
    @JsonProperty("minPrice") val minPrice: Int?,
    @JsonProperty("maxPrice") val maxPrice: Int?,
    @JsonProperty("locationIdentifier") val locationIdentifier: String,
    @JsonProperty("maxDaysSinceAdded") val maxDaysSinceAdded: Int?,
    @JsonProperty("propertyTypes") val propertyTypes: List<String>?,
    @JsonProperty("mustHave") val mustHave: List<String>?,
    @JsonProperty("dontShow") val dontShow: List<String>?,
    @JsonProperty("frequency") val frequency: Int?,
    @JsonProperty("includeLetAgreed") val includeLetAgreed: Boolean?,
    @JsonProperty("letType") val letType: String?,
    @JsonProperty("furnishTypes") val furnishTypes: List<String>?,
    @JsonProperty("includeSSTC") val includeSSTC: Boolean?,
    @JsonProperty("tenureTypes") val tenureTypes: List<String>?,
    @JsonProperty("pushNotifications")
    val pushNotificationsEnabled: Boolean,
)
