/*
 * Wrapper for the permissions object in the submission response.
 */
package com.cytezo.valuation.data.submission

import com.fasterxml.jackson.annotation.JsonProperty

data class PermissionsDto(
    @JsonProperty("residential")
    val residential: List<PermissionDto>? = null
)
