/*
 * Carries a property's brochure section, bound by Jackson from the annotated JSON keys, with a
 * flag, a title and BrochureDto entries.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BrochuresDto(
    @JsonProperty("showBrochureLead")
    val showBrochureLead: Boolean,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("brochures")
    val brochures: List<BrochureDto>
)
