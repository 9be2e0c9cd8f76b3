package com.cytezo.android.modules.savedproperty.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson writes this as {"propertyIds": [...]}.
 */
data class SavePropertyRequest(
    @JsonProperty("propertyIds") val propertyIds: List<Long>,
)
