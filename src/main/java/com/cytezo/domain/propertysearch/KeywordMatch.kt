package com.cytezo.domain.propertysearch

/**
 * A keyword of the search that a property matched.
 */
data class KeywordMatch(val keyword: String)
