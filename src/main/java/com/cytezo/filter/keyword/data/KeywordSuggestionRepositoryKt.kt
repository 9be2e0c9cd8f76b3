package com.cytezo.filter.keyword.data

internal const val DEBOUNCE_DURATION = 300L
internal const val MIN_REQUIRED_CHARACTERS = 3
/**
 * This is a Long to match the limit parameter of KeywordClient.getSuggestions.
 */
internal const val SUGGESTION_LIMIT = 10L
