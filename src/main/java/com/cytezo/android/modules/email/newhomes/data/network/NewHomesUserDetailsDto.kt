/*
 * Jackson-mapped contact details: name, email, telephone and country code are required, while
 * address id, address and postcode are nullable, so a request may leave out any of the address
 * parts.
 */
package com.cytezo.android.modules.email.newhomes.data.network

import com.fasterxml.jackson.annotation.JsonProperty

data class NewHomesUserDetailsDto(
    @JsonProperty("firstName")
    val firstName: String,
    @JsonProperty("lastName")
    val lastName: String,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("telephone")
    val telephone: String,
    @JsonProperty("addressId")
    val addressId: String?,
    @JsonProperty("address")
    val address: String?,
    @JsonProperty("postcode")
    val postcode: String?,
    @JsonProperty("countryCode")
    val countryCode: String
)
