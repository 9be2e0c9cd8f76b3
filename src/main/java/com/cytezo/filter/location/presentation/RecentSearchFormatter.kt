/*
 * Turns saved property search criteria into recent-search rows. Each row's title is the location
 * name, or a resolved fallback string, plus a radius phrase when the text mapper returns one. Its
 * description joins the price text, the bedroom text and a count of the remaining applied filters
 * with SEPARATOR. The icon depends on whether the location is a user-defined area.
 */
package com.cytezo.filter.location.presentation

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.Radius
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper
import com.cytezo.utility.android.StringResolver

class RecentSearchFormatter(
    private val textMapper: PropertyFilterTextMapper,
    private val resolver: StringResolver,
) {

    fun mapModels(criteria: List<PropertySearchCriteria>): List<RecentSearchModel> =
        criteria.map { search ->
            val radiusDescription = textMapper.recentSearchRadius(search.filters.radius)
            val baseDescription = search.location.name
                ?: resolver.resolve(R.string.location_recent_searches_unknown)
            val details = buildString {
                append(baseDescription)
                // With a radius phrase P the title reads "name + P"; with no phrase it is just the
                // name.
                radiusDescription?.let { append(" + $it") }
            }
            val detailsList = buildList {
                val priceRangeDescription = textMapper.price(
                    transactionType = search.transactionType,
                    minPrice = search.filters.minPrice,
                    maxPrice = search.filters.maxPrice,
                )
                val roomRangeDescription = textMapper.bedrooms(
                    minBedrooms = search.filters.minBedrooms,
                    maxBedrooms = search.filters.maxBedrooms,
                )
                // Applied filters not already described by price, bedrooms or radius
                val otherSelected =
                    search.filters.appliedFilterCount - listOfNotNull(priceRangeDescription, roomRangeDescription).count() -
                            if (search.filters.radius > Radius.THIS_AREA_ONLY.value) 1 else 0
                priceRangeDescription?.let { add(it) }
                roomRangeDescription?.let { add(it) }
                // Example: 4 applied filters, a price text, no bedroom text and a radius above
                // THIS_AREA_ONLY give 4 - 1 - 0 - 1 = 2, shown as a plural filter count; a result
                // of zero or less adds nothing.
                if (otherSelected > 0) {
                    add(resolver.getQuantity(R.plurals.filter_filters, otherSelected))
                }
            }.joinToString(SEPARATOR)
            RecentSearchModel(
                title = details,
                description = detailsList,
                iconRes = if (search.location.isUserDefinedArea) {
                    com.cytezo.ui.R.drawable.ic_drawn_area
                } else {
                    com.cytezo.ui.R.drawable.ic_magnifying_glass_medium
                },
            )
        }
}

internal const val SEPARATOR = "・"
