/*
 * Jackson shapes of the postcode lookup response.
 */
package com.cytezo.android.modules.address.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields the response adds are skipped instead of failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressDto(
    @JsonProperty("fullPostcode") val fullPostcode: String,
    @JsonProperty("deliveryPoints") val deliveryPoints: List<DeliveryPointDto>,
)

/**
 * id and displayName may be missing; AddressMapper drops such points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryPointDto(
    @JsonProperty("id") val id: Long?,
    @JsonProperty("displayName") val displayName: String?,
)
