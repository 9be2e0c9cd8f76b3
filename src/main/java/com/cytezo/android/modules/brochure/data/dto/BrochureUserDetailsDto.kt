package com.cytezo.android.modules.brochure.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contact details sent with a brochure request.
 */
data class BrochureUserDetailsDto(
    @JsonProperty("firstName") val firstName: String,
    @JsonProperty("lastName") val lastName: String,
    @JsonProperty("email") val emailAddress: String,
    @JsonProperty("telephone") val phoneNumber: String,
)
