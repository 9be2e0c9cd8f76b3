/*
 * JSON body sent when logging one sold-by-me event.
 */
package com.cytezo.android.modules.product.soldbyme.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * eventDate is a Long timestamp and type is the event kind as a string; pageNumber may be null.
 */
data class SoldByMeLogRequest(
    @JsonProperty("locationIdentifier") val locationIdentifier: String,
    @JsonProperty("soldByMeId") val soldByMeId: String,
    @JsonProperty("eventDate") val eventDate: Long,
    @JsonProperty("branchId") val branchId: Long,
    @JsonProperty("customerId") val customerId: Long,
    @JsonProperty("type") val type: String,
    @JsonProperty("pageNumber") val pageNumber: Int?,
    @JsonProperty("isConsumerTargeted") val isConsumerTargeted: Boolean,
)
