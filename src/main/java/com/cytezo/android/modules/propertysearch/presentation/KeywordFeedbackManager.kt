package com.cytezo.android.modules.propertysearch.presentation

import com.cytezo.domain.propertysearch.PropertySearchCriteria

/**
 * Asks for feedback on keyword matches once per set of keywords: the question shows for a search
 * with keywords until the user answers or dismisses it, and again only when the keywords change.
 */
class KeywordFeedbackManager {

    private val answered = mutableSetOf<Set<String>>()

    fun shouldAskFor(criteria: PropertySearchCriteria): Boolean {
        val keywords = keywordsOf(criteria)
        return keywords.isNotEmpty() && keywords !in answered
    }

    fun answered(criteria: PropertySearchCriteria) {
        answered.add(keywordsOf(criteria))
    }

    private fun keywordsOf(criteria: PropertySearchCriteria): Set<String> =
        criteria.filters.keywords.mapTo(linkedSetOf()) { it.value }
}
