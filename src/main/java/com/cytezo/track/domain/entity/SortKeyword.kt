/*
 * Joins the sort keywords with commaSeparated into one text value under sortKeyword.
 */
package com.cytezo.track.domain.entity

data class SortKeyword(
    private val sortKeywords: Set<String>,
) : AnalyticsProperty("sortKeyword", Text(sortKeywords.commaSeparated()))
