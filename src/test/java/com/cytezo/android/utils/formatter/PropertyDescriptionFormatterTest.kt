/*
 * Checks the text the formatter builds from search criteria: one joined line for a rental, and a
 * place/filters pair for a sale. Both tests use `criteria()`, which pads the location name with
 * spaces, so the expected outputs also show the name is trimmed.
 */
package com.cytezo.android.utils.formatter

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertyDescriptionFormatterTest {

    private fun criteria(transactionType: TransactionType, filters: PropertySearchFilters) =
        PropertySearchCriteria(SearchableLocation("REGION^787", " Leeds "), transactionType, filters)

    @Test
    fun describesARentalSearchWithRadiusPriceAndBedrooms() {
        val description = PropertyDescriptionFormatter().descriptionFor(
            criteria(TransactionType.RENT, PropertySearchFilters(radius = 0.5, maxPrice = 1250, minBedrooms = 0, maxBedrooms = 2)),
        )

        // Worked: radius 0.5 gives "0.5 miles from Leeds"; maxPrice 1250 on RENT gives "Up to
        // £1,250 PCM" with a thousands separator; minBedrooms 0 reads "Studio". The parts are
        // joined with ", ".
        assertEquals("0.5 miles from Leeds, Up to £1,250 PCM, Studio - 2 beds", description)
    }

    @Test
    fun splitsASaleSearchIntoPlaceAndFilters() {
        val (place, filters) = PropertyDescriptionFormatter().splitDescriptionFor(
            criteria(TransactionType.BUY, PropertySearchFilters(minPrice = 200000)),
        )

        assertEquals("Leeds", place)
        // With only a minimum price on a sale, the filters read "At least £200,000", with no PCM
        // suffix.
        assertEquals("At least £200,000", filters)
    }
}
