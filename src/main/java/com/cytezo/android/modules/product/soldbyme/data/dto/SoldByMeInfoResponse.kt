/*
 * Jackson-bound body of the sold-by-me info response: the product's info, the branch's customer
 * details and the properties the branch sold.
 */
package com.cytezo.android.modules.product.soldbyme.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field reads the JSON key named in its annotation.
 */
data class SoldByMeInfoResponse(
    @JsonProperty("info") val info: ProductInfoDto,
    @JsonProperty("customer") val customer: CustomerDto,
    @JsonProperty("properties") val properties: List<SoldByMePropertyDto> = emptyList(),
) {
    /**
     * The product's id, link and targeting, plus the searched location's identifier and name.
     */
    data class ProductInfoDto(
        @JsonProperty("soldByMeId") val soldByMeId: String,
        @JsonProperty("link") val link: String,
        @JsonProperty("consumerTargeted") val consumerTargeted: Boolean = false,
        @JsonProperty("locationIdentifier") val locationIdentifier: String,
        @JsonProperty("locationName") val locationName: String,
    )

    /**
     * Numeric ids for the customer and branch; the logo and telephone are nullable and default to
     * null.
     */
    data class CustomerDto(
        @JsonProperty("customerId") val customerId: Long,
        @JsonProperty("branchId") val branchId: Long,
        @JsonProperty("tradingName") val tradingName: String,
        @JsonProperty("branchName") val branchName: String,
        @JsonProperty("logoUrl") val logoUrl: String? = null,
        @JsonProperty("telephoneNumber") val telephoneNumber: String? = null,
    )
}
