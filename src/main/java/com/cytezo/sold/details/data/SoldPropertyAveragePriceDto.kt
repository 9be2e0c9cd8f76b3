/*
 * Average sold prices per property type, plus the majorityOfPropertiesSold type code, all held as
 * strings until the mapper converts them.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyAveragePriceDto(
    @JsonProperty("majorityOfPropertiesSold") val majorityOfPropertiesSold: String,
    @JsonProperty("averageSoldPrice") val averageSoldPrice: List<SoldPropertyAveragePriceEntryDto>,
)
