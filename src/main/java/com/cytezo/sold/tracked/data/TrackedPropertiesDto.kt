/*
 * Wraps the tracked property list under its trackedProperties JSON key.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

data class TrackedPropertiesDto(
    @JsonProperty("trackedProperties")
    val trackedProperties: List<TrackedPropertyDto>,
)
