/*
 * Contract for removing stored keywords that are missing from a given valid set.
 */
package com.cytezo.filter.filter.domain

interface RecentSearchKeywordPruner {
    suspend fun pruneInvalidKeywords(validKeywords: Set<String>)
}
