package com.cytezo.android.modules.brochure.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contact details sent with a brochure request. Where the property name differs from the wire
 * name, the name sits on the getter, which is what the writer reads.
 */
data class BrochureUserDetailsDto(
    @JsonProperty("firstName") val firstName: String,
    @JsonProperty("lastName") val lastName: String,
    @get:JsonProperty("email") val emailAddress: String,
    @get:JsonProperty("telephone") val phoneNumber: String,
)
