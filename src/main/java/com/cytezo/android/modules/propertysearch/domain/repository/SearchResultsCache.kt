/*
 * Declares a store that takes search result domains by page number and returns them, alongside two
 * mutable result counts.
 */
package com.cytezo.android.modules.propertysearch.domain.repository

import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain

interface SearchResultsCache {

    var resultsCount: Int

    var availableResultsCount: Int

    fun addDomains(page: Int, domains: List<SearchResultDomain>)

    fun getDomains(): List<SearchResultDomain>

}
