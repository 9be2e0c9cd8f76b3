/*
 * Lower, median and upper comparative values as Long, copied field for field into the domain type.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyComparativeValuationDto(
    @JsonProperty("lowerValue") val lowerValue: Long,
    @JsonProperty("upperValue") val upperValue: Long,
    @JsonProperty("medianValue") val medianValue: Long,
)
