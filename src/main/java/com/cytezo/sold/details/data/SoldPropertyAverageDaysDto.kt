/*
 * Jackson-bound average-days entry for an outcode; the mapper drops the whole entry when
 * daysToSell is null.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyAverageDaysDto(
    @JsonProperty("outcode") val outcode: String,
    @JsonProperty("daysToSell") val daysToSell: Int?,
    @JsonProperty("soldDate") val soldDate: String?,
)
