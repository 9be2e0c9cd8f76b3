package com.cytezo.filter.keyword.domain

import com.cytezo.domain.propertysearch.Channel

import kotlinx.coroutines.flow.Flow

interface KeywordSuggestionUseCase {

    val aiSuggestions: Flow<AiSuggestions>

    /**
     * Results come through the aiSuggestions flow, not as a return value.
     */
    suspend fun getSuggestions(query: String)

    fun interface Factory {

        fun create(channel: Channel): KeywordSuggestionUseCase
    }
}
