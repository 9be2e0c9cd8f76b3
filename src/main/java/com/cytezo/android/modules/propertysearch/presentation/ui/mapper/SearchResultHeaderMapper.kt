/*
 * Builds the text shown above the results and the sort choices for given search criteria. toHeader
 * and sortOptions both name sorts through sortLabel, so each sort has the same label wherever it
 * appears.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.android.R
import com.cytezo.android.modules.propertysearch.presentation.SearchHeaderUiState
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.utility.android.StringResolver
import java.text.NumberFormat
import java.util.Locale

/**
 * The header above the results and the sorts the screen offers.
 */
class SearchResultHeaderMapper(
    private val stringResolver: StringResolver,
    private val descriptionFormatter: PropertyDescriptionFormatter,
) {

    /**
     * The count picks the plural form and is also shown with UK grouping, so 1234 results read as
     * 1,234.
     */
    fun toHeader(criteria: PropertySearchCriteria, resultsCount: Int, sortType: SortType): SearchHeaderUiState =
        SearchHeaderUiState(
            resultsCount = stringResolver.getQuantity(
                R.plurals.search_results_count,
                resultsCount,
                NumberFormat.getIntegerInstance(Locale.UK).format(resultsCount),
            ),
            description = descriptionFormatter.descriptionFor(criteria),
            sortLabel = sortLabel(sortType),
        )

    /**
     * Distance sorts only make sense around a point, keyword sorts only with keywords.
     */
    fun sortOptions(criteria: PropertySearchCriteria): List<SortTypeModel> = buildList {
        // The order here is the order offered; a point location with no keywords gives five
        // options, ending with distance.
        add(SortType.PRICE_DESCENDING)
        add(SortType.PRICE_ASCENDING)
        add(SortType.NEWEST_LISTED)
        add(SortType.OLDEST_LISTED)
        if (criteria.location.isPoint) add(SortType.DISTANCE)
        if (criteria.filters.keywords.isNotEmpty()) add(SortType.KEYWORDS)
    }.map { SortTypeModel(it, sortLabel(it)) }

    /**
     * Several sorts share a label, and the when has no else branch, so a new SortType value stops
     * compilation until it is given a label here.
     */
    fun sortLabel(sortType: SortType): String = when (sortType) {
        SortType.PRICE_ASCENDING -> stringResolver.resolve(R.string.property_search_sort_price_ascending)
        SortType.PRICE_DESCENDING -> stringResolver.resolve(R.string.property_search_sort_price_descending)
        SortType.DISTANCE -> stringResolver.resolve(R.string.property_search_sort_distance_ascending)
        SortType.NEWEST_LISTED, SortType.NEWEST_SAVED, SortType.UNSORTED ->
            stringResolver.resolve(R.string.property_search_sort_date_descending)
        SortType.OLDEST_LISTED, SortType.OLDEST_SAVED -> stringResolver.resolve(R.string.property_search_sort_date_ascending)
        SortType.KEYWORDS -> stringResolver.resolve(R.string.property_search_sort_keywords)
    }
}
