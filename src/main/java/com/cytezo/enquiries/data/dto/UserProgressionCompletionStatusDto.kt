/*
 * Polymorphic completion status: Jackson writes and reads a "type" property naming the subtype,
 * PROGRESS for step counts or TEXT for free text; both carry isCompleted.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = UserProgressionCompletionStatusDto.ProgressDto::class, name = "PROGRESS"),
    JsonSubTypes.Type(value = UserProgressionCompletionStatusDto.TextDto::class, name = "TEXT"),
)
/**
 * Each subclass passes a fixed name to this constructor that matches its JsonSubTypes name above.
 */
sealed class UserProgressionCompletionStatusDto(@JsonProperty("type") private val type: String) {

    /**
     * Nothing here ties totalStepsCompleted to totalSteps or to isCompleted; the values are kept
     * as given.
     */
    data class ProgressDto(
        @JsonProperty("totalSteps") val totalSteps: Int,
        @JsonProperty("totalStepsCompleted") val totalStepsCompleted: Int,
        @JsonProperty("isCompleted") val isCompleted: Boolean,
    ) : UserProgressionCompletionStatusDto("PROGRESS")

    data class TextDto(
        @JsonProperty("text") val text: String,
        @JsonProperty("isCompleted") val isCompleted: Boolean,
    ) : UserProgressionCompletionStatusDto("TEXT")
}
