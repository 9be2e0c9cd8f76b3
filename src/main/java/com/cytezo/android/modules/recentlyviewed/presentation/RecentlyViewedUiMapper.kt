/*
 * Maps recently viewed domain data to UI models. An enabled feature yields a home carousel preview
 * capped in size, and a disabled feature yields null. Each property is converted field by field.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

import com.cytezo.android.modules.home.presentation.RecentlyViewedCarouselUi
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewed
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedProperty

/**
 * The carousel shows at most this many properties, and having more turns on "see all".
 */
private const val MAX_RECENTLY_VIEWED_PREVIEW = 5

internal class RecentlyViewedUiMapper() {

    fun recentlyViewCarousel(domain: RecentlyViewed): RecentlyViewedCarouselUi? =
        when (domain) {
            is RecentlyViewed.Enabled -> {
                // take() keeps the first five properties, or all of them if there are fewer. Seven
                // properties give five items and showSeeAll true, while exactly five give false.
                val items = domain.properties.take(MAX_RECENTLY_VIEWED_PREVIEW)
                RecentlyViewedCarouselUi(
                    properties = items.map(::recentlyViewItem),
                    showSeeAll = domain.properties.size > MAX_RECENTLY_VIEWED_PREVIEW,
                )
            }
            // When the feature is disabled, no carousel is built at all.
            RecentlyViewed.Disabled -> null
        }

    /**
     * Copies fields one to one, renaming id to propertyId and thumbnailUrl to imageUrl.
     */
    fun recentlyViewItem(domain: RecentlyViewedProperty) =
        RecentlyViewedItemUi(
            propertyId = domain.id,
            channel = domain.channel,
            imageUrl = domain.thumbnailUrl,
            price = domain.price,
            priceQualifier = domain.priceQualifier,
            propertyType = domain.propertyType,
            bedrooms = domain.bedrooms,
            address = domain.address,
        )
}
