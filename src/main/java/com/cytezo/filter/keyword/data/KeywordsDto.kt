/*
 * Jackson-mapped response body holding the list of suggested keywords.
 */
package com.cytezo.filter.keyword.data

import com.fasterxml.jackson.annotation.JsonProperty

internal data class KeywordsDto(
    @JsonProperty("keywords") val keywords: List<KeywordDto>,
)
