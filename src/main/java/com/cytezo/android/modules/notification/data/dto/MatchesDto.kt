/*
 * Wraps the matched property ids, bound to the JSON key propertyIDs.
 */
package com.cytezo.android.modules.notification.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MatchesDto (
    @JsonProperty("propertyIDs") val propertyIds : List<Long>
)
