/*
 * Jackson shapes for the search goal endpoints: the served form with its questions and options,
 * the save body, and the banner flag. The served fields are nullable, and SearchGoalFormFactory
 * drops questions or options whose id or text is null.
 */
package com.cytezo.android.modules.searchgoal.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The search goal form as the back end serves it: its questions and the user's answers by
 * question id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchGoalDto(
    @JsonProperty("questions") val questions: List<SearchGoalQuestionDto>?,
    @JsonProperty("answers") val answers: Map<String, String>?,
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchGoalQuestionDto(
    @JsonProperty("id") val id: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("options") val options: List<SearchGoalOptionDto>?,
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchGoalOptionDto(
    @JsonProperty("id") val id: String?,
    @JsonProperty("label") val label: String?,
)

/**
 * Outgoing body: answers keyed by question id, each value the chosen option's id.
 */
data class SaveSearchGoalBodyDto(
    @JsonProperty("answers") val answers: Map<String, String>,
)

/**
 * SearchGoalsRepository.hasSearchGoal counts null the same as false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchGoalsBannerDto(
    @JsonProperty("searchGoalsPopulated") val searchGoalsPopulated: Boolean?,
)
