package com.cytezo.android.modules.search.domain

import com.cytezo.domain.propertysearch.ResultsViewType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The way of showing results the user chose last, as it is kept on the device.
 */
data class ResultsViewChoice(
    @JsonProperty("resultsViewType")
    val resultsViewType: ResultsViewType,
)
