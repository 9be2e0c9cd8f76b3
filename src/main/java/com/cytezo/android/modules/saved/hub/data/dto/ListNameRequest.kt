/*
 * Request body that Jackson writes with the name under the JSON key "name".
 */
package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ListNameRequest(
    @JsonProperty("name") val name: String,
)
