/*
 * Jackson-mapped payload pairing a property id with a transaction type that defaults to RENT when
 * the constructor call leaves it out.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

private const val RENT_TRANSACTION_TYPE = "RENT"

data class CreateChecklistRequestDto(
    @JsonProperty("propertyId")
    val propertyId: Long,
    @JsonProperty("transactionType")
    val transactionType: String = RENT_TRANSACTION_TYPE,
)
