package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The editable personal details sent when the user saves them; a null field clears it.
 */
data class UpdateUserDetailsRequestDto(
    @JsonProperty("title") val title: String?,
    @JsonProperty("firstName") val firstName: String?,
    @JsonProperty("lastName") val lastName: String?,
    @JsonProperty("telephone") val telephone: String?,
    @JsonProperty("address") val address: String?,
    @JsonProperty("deliveryPointId") val deliveryPointId: Long?,
    @JsonProperty("postcode") val postcode: String?,
    @JsonProperty("countryCode") val countryCode: String?,
)
