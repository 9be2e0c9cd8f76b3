package com.cytezo.track.domain.entity

/**
 * The text typed into the search.
 */
data class SearchTerm(private val term: String) : AnalyticsProperty("search_term", Text(term))
