package com.cytezo.filter.keyword.domain

import com.cytezo.domain.propertysearch.Channel

import kotlinx.coroutines.flow.Flow

interface KeywordSuggestionUseCase {

    fun getAiSuggestions(): Flow<AiSuggestions>

    /**
     * Results come through the getAiSuggestions flow, not as a return value.
     */
    suspend fun getSuggestions(query: String)

    fun interface Factory {

        fun create(channel: Channel): KeywordSuggestionUseCase
    }
}
