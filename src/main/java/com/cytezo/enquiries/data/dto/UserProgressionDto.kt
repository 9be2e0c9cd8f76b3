/*
 * One progression entry whose completionStatus object is mapped to a subtype by its type property.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class UserProgressionDto(
    @JsonProperty("alias") val alias: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("completionStatus") val completionStatus: UserProgressionCompletionStatusDto,
)
