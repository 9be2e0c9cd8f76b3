/*
 * Turns a saved search into a card's title and an ordered list of filter texts. filters joins the
 * text mapper's output in a fixed order: radius, price, bedrooms, bathrooms, property types, date
 * added, let type, furnishing, tenure, must-haves, then the excluded features, each prefixed with
 * the don't-show label. A last entry covers the include-unavailable setting. Single-value entries
 * that map to null are dropped.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.R
import com.cytezo.domain.savesearch.entity.SavedSearchDomain
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper
import com.cytezo.utility.android.StringResolver

/**
 * A saved search as a title (its location) and the filters it was saved with, in the words the
 * filters screen uses.
 */
class SavedSearchesCriteriaUiMapper(
    val stringResolver: StringResolver,
    private val textMapper: PropertyFilterTextMapper,
) {

    /**
     * The location name wins. With neither name set, the title is the empty string.
     */
    fun title(search: SavedSearchDomain): String = search.locationName ?: search.name.orEmpty()

    fun filters(search: SavedSearchDomain): List<String> = with(search) {
        listOfNotNull(
            textMapper.savedSearchRadius(radius?.value),
            textMapper.price(transactionType, minPrice, maxPrice),
            textMapper.bedrooms(minBedrooms, maxBedrooms),
            textMapper.bathrooms(minBathrooms, maxBathrooms),
        ) +
            textMapper.propertyTypes(transactionType, propertyTypes) +
            listOfNotNull(textMapper.dateAdded(maxDaysSinceAdded), textMapper.letType(letType)) +
            textMapper.furnishTypes(furnishTypes) +
            textMapper.tenureTypes(tenureTypes) +
            textMapper.propertyCharacteristics(mustHave) +
            textMapper.propertyCharacteristics(dontShow).map {
                "${stringResolver.resolve(R.string.saved_searches_dont_show)} $it"
            } +
            listOfNotNull(
                when {
                    !includeUnavailable(search) -> null
                    // A resale search reads includeSSTC and gets the sold-STC text. Every other
                    // type reads includeLetAgreed and gets the let-agreed text. A false flag adds
                    // no entry.
                    transactionType.isResale -> stringResolver.resolve(R.string.saved_searches_include_sold_stc)
                    else -> stringResolver.resolve(R.string.saved_searches_include_let_agreed)
                },
            )
    }

    private fun includeUnavailable(search: SavedSearchDomain) =
        if (search.transactionType.isResale) search.includeSSTC else search.includeLetAgreed
}
