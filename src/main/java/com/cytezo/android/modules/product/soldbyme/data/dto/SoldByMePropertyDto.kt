/*
 * One sold property as sent in the info response's properties list.
 */
package com.cytezo.android.modules.product.soldbyme.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Status, address and price arrive as display strings; imageUrl is nullable.
 */
data class SoldByMePropertyDto(
    @JsonProperty("id") val id: Long,
    @JsonProperty("status") val status: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("price") val price: String,
    @JsonProperty("imageUrl") val imageUrl: String? = null,
)
