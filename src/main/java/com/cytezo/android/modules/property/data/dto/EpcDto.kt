/*
 * Holds an EPC link whose caption alone may be null.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EpcDto(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("caption")
    val caption: String?
)
