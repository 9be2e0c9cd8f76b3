/*
 * States of an AI keyword suggestion request; Loaded carries the suggested keywords.
 */
package com.cytezo.filter.keyword.domain

sealed interface AiSuggestions {
    data object Idle : AiSuggestions
    data object Loading : AiSuggestions
    data class Loaded(val values: Set<String>) : AiSuggestions
    data object Error : AiSuggestions
}
