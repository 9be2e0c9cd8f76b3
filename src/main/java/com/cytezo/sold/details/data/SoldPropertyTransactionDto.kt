/*
 * Jackson-mapped sale record. The JSON keys displayAbsoluteChange and absoluteChangeType are
 * exposed as priceChange and changeType, and tenure and both change fields may be null.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyTransactionDto(
    @JsonProperty("transactionId") val transactionId: String,
    @JsonProperty("displayPrice") val displayPrice: String,
    @JsonProperty("tenure") val tenure: String?,
    @JsonProperty("displayAbsoluteChange") val priceChange: String?,
    @JsonProperty("absoluteChangeType") val changeType: String?,
    @JsonProperty("displayDeedDate") val displayDeedDate: String,
)
