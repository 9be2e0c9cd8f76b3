/*
 * Holds two optional postcode strings read from JSON. Unknown keys are ignored, and absent keys
 * leave the fields null.
 */
package com.cytezo.android.modules.propertysearch.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OutcodesDto(
    @JsonProperty("userToPostcodeArea") val userToPostcodeArea: String? = null,
    @JsonProperty("userToPostcodeDistrict") val userToPostcodeDistrict: String? = null
)
