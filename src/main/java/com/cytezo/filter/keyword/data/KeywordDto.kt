/*
 * Carries one keyword string, mapped to the JSON field "keyword".
 */
package com.cytezo.filter.keyword.data

import com.fasterxml.jackson.annotation.JsonProperty

data class KeywordDto(
    @JsonProperty("keyword")
    val value: String
)
