package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.entity.modern.PropertyResult
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.search.PropertySummary

/**
 * Joins one page of results with its adverts: the featured properties first, then the page's
 * properties with the adverts at their fixed slots (the 4th, 11th and 18th row of a page).
 */
class SearchResultsDomainMapper {

    fun toDomain(page: PropertySearchResults, ads: List<SearchResultDomain>): List<SearchResultDomain> {
        val rows = mutableListOf<SearchResultDomain>()
        page.featured.mapTo(rows) { PropertyResult(summary = it, isFeatured = true) }
        val properties = page.summaries.map { PropertyResult(summary = it, isFeatured = false) }
        val slots = AD_SLOTS.zip(ads)
        properties.forEachIndexed { index, property ->
            slots.filter { it.first == index }.forEach { rows.add(it.second) }
            rows.add(property)
        }
        return rows
    }

    /** The same properties with the given one changed; adverts and other rows stay as they are. */
    fun update(
        results: List<SearchResultDomain>,
        id: Long,
        change: (PropertyResult) -> PropertyResult,
    ): List<SearchResultDomain> = results.map {
        if (it is PropertyResult && it.summary.identifier == id) change(it) else it
    }

    fun summaries(results: List<SearchResultDomain>): List<PropertySummary> =
        results.filterIsInstance<PropertyResult>().map { it.summary }

    private companion object {
        val AD_SLOTS = listOf(3, 10, 17)
    }
}
