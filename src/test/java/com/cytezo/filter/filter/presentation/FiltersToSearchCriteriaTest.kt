/*
 * Traces one set of sale filters from screen state to the query a search sends. FilterUiMapper
 * turns the string-resource choices into domain filters, which go into PropertySearchCriteria.
 * PropertyListingDataMapper then turns those criteria into a map of query parameters. The same
 * filters mapped back through toSaleUi must give the starting state again.
 */
package com.cytezo.filter.filter.presentation

import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingDataMapper
import com.cytezo.android.utils.DateUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.filter.R
import com.cytezo.network.remoteConfigOf
import com.cytezo.utility.android.AndroidStringResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Filters chosen on the filters screen (price, bedrooms, property type, keywords) turned into the
 * criteria of a search and the query that search sends.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersToSearchCriteriaTest {

    /**
     * Remote config with the AI keywords flag off, read by the mapper.
     */
    private val remoteConfig = remoteConfigOf(RemoteConfig.AiKeywords(false))

    private val mapper = FilterUiMapper(
        AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources),
        remoteConfig,
    )

    @Test
    fun appliesChosenFiltersToTheQueryASearchSends() {
        // Each choice is a string resource id, as the screen holds it; filter_no_maximum means no
        // upper price.
        val state = FilterStateUi.Sale(
            currentLocation = "Leeds",
            minPrice = R.string.filter_price_100000,
            maxPrice = R.string.filter_no_maximum,
            minBeds = R.string.filter_beds_two,
            maxBeds = R.string.filter_beds_four,
            propertyTypes = setOf(R.string.filter_property_type_flat, R.string.filter_property_type_detached),
            newHomes = ShowOptionUi.DontShow,
            keywords = setOf("garden", "garage"),
        )

        val filters = requireNotNull(mapper.toDomain(state as FilterStateUi))
        val criteria = PropertySearchCriteria(SearchableLocation("REGION^787", "Leeds"), TransactionType.BUY, filters)
        // Page 1 and no sort order; only the filter keys of the query are checked.
        val query = PropertyListingDataMapper(DateUseCase()).toQuery(criteria, SortType.UNSORTED, page = 1)

        assertEquals("100000", query["minPrice"])
        // "No maximum" leaves the maxPrice key out of the query entirely.
        assertEquals(null, query["maxPrice"])
        assertEquals("2" to "4", query["minBedrooms"] to query["maxBedrooms"])
        // Values with several parts are joined with commas; they are compared as sets, so their
        // order does not matter.
        assertEquals(setOf("flat", "detached"), query["propertyTypes"]?.split(",")?.toSet())
        // newHomes set to DontShow is sent as dontShow=newHome.
        assertEquals("newHome", query["dontShow"])
        assertEquals(setOf("garden", "garage"), query["keywords"]?.split(",")?.toSet())
        // The chosen filters come back as the same screen state.
        assertEquals(state, mapper.toSaleUi(filters, "Leeds"))
    }
}
