/*
 * Checks the recently viewed mapper's home carousel: the first five properties kept in the given
 * order, see all offered only when more than five were viewed, and no carousel when the list is
 * disabled.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewed
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedProperty
import com.cytezo.domain.propertysearch.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RecentlyViewedUiMapperTest {

    /**
     * Only id and timestamp vary, both set to the same number; every other field is fixed.
     */
    private fun viewed(id: Long) = RecentlyViewedProperty(
        id = id,
        channel = Channel.ResidentialBuying,
        propertyType = "Flat",
        price = "£250,000",
        priceQualifier = null,
        address = "Kings Road",
        bedrooms = 2,
        bathrooms = 1,
        thumbnailUrl = null,
        timestamp = id,
    )

    @Test
    fun `the home carousel holds the first five viewed properties and offers the rest behind see all`() {
        val mapper = RecentlyViewedUiMapper()

        // Six viewed: five are kept, and the sixth is why see all is shown.
        val six = mapper.recentlyViewCarousel(RecentlyViewed.Enabled((1L..6L).map(::viewed)))!!
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), six.properties.map { it.propertyId })
        assertEquals(true, six.showSeeAll)

        // Exactly five fit the carousel, so see all is not offered.
        assertEquals(false, mapper.recentlyViewCarousel(RecentlyViewed.Enabled((1L..5L).map(::viewed)))!!.showSeeAll)
        assertNull(mapper.recentlyViewCarousel(RecentlyViewed.Disabled))
    }
}
