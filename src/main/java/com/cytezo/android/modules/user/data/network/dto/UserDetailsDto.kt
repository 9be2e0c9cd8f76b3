package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The signed-in user's account as the server returns it. Every field but the email may be missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDetailsDto(
    @JsonProperty("email") val email: String,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("telephone") val telephone: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("deliveryPointId") val deliveryPointId: Long? = null,
    @JsonProperty("postcode") val postcode: String? = null,
    @JsonProperty("countryCode") val countryCode: String? = null,
    @JsonProperty("isCustomer") val isCustomer: Boolean? = null,
    @JsonProperty("canUpdateUserDetails") val canUpdateUserDetails: Boolean? = null,
    @JsonProperty("showRenterChecklist") val showRenterChecklist: Boolean? = null,
    @JsonProperty("mfaMethod") val mfaMethod: String? = null,
    @JsonProperty("hashedSecUserId") val hashedSecUserId: String? = null,
)
