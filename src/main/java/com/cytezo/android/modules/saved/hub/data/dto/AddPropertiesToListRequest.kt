/*
 * Body for addPropertiesToList; ids is serialized as the JSON array propertyIds.
 */
package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class AddPropertiesToListRequest(
    @JsonProperty("propertyIds")
    val ids: List<Long>,
)
