/*
 * One called property and its call timestamp, as sent in a phone-leads request.
 */
package com.cytezo.enquiries.data

import com.fasterxml.jackson.annotation.JsonProperty

internal data class PhoneLeadPropertyDto(
        @JsonProperty("propertyId") val id: Long,
        @JsonProperty("calledTimestamp") val timestamp: Long,
)
