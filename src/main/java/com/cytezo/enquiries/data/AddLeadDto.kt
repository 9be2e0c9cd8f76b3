/*
 * Request body for adding a lead, serialized by Jackson under explicit names.
 */
package com.cytezo.enquiries.data

import com.fasterxml.jackson.annotation.JsonProperty

data class AddLeadDto(
    @JsonProperty("propertyIds")
    val propertyIds: Set<Long>,
    @JsonProperty("source")
    val source: String,
)
