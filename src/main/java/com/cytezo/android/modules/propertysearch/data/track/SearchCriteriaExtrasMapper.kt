/*
 * Converts a property search's criteria and filters into sets of analytics properties that
 * tracking events can carry. locationExtras describes the chosen location, and screenViewExtras
 * describes the active filters, with the screen channel deciding which channel-specific entries
 * are added. StringResolver is used only to turn the days-since-added value into readable text
 * through a string resource ID.
 */
package com.cytezo.android.modules.propertysearch.data.track

import com.cytezo.android.modules.propertysearch.presentation.ui.models.DaysSinceAddedModel
import com.cytezo.android.modules.tracking.data.locationID
import com.cytezo.android.modules.tracking.data.locationType
import com.cytezo.android.modules.tracking.data.trackingName
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.track.domain.entity.Added
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.Auction
import com.cytezo.track.domain.entity.FurnishedType
import com.cytezo.track.domain.entity.Garden
import com.cytezo.track.domain.entity.LetAgreed
import com.cytezo.track.domain.entity.MaxBeds
import com.cytezo.track.domain.entity.MaxPrice
import com.cytezo.track.domain.entity.MinBeds
import com.cytezo.track.domain.entity.MinPrice
import com.cytezo.track.domain.entity.Ownership
import com.cytezo.track.domain.entity.Parking
import com.cytezo.track.domain.entity.PropertyTypes
import com.cytezo.track.domain.entity.Retirement
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.SoldSTC
import com.cytezo.track.domain.entity.SortKeyword
import com.cytezo.utility.android.StringResolver

class SearchCriteriaExtrasMapper(
    private val stringResolver: StringResolver
) {

    /**
     * Always returns three entries, each derived from criteria.location through the tracking
     * extension functions.
     */
    fun locationExtras(criteria: PropertySearchCriteria): Set<AnalyticsProperty> = setOf(
        SearchLocation(criteria.location.trackingName()),
        SearchLocationType(criteria.location.locationType()),
        SearchLocationId(criteria.location.locationID())
    )

    /**
     * Fills a mutable set and returns it typed as a read-only Set. Garden, retirement and parking
     * are always added, whatever the channel.
     */
    fun screenViewExtras(
        filters: PropertySearchFilters,
        channel: ScreenChannel
    ): Set<AnalyticsProperty> = mutableSetOf<AnalyticsProperty>().apply {
        add(Garden(filters.requiresCharacteristic(PropertyCharacteristic.GARDEN)))
        add(Retirement(filters.requiresCharacteristic(PropertyCharacteristic.RETIREMENT_HOME)))
        add(Parking(filters.requiresCharacteristic(PropertyCharacteristic.PARKING)))
        // Each bedroom and price bound is added only when it is set, so a missing bound leaves
        // that property out of the set entirely.
        filters.minBedrooms?.let { add(MinBeds(it.toInt())) }
        filters.maxBedrooms?.let { add(MaxBeds(it.toInt())) }
        filters.minPrice?.let { add(MinPrice(it.toInt())) }
        filters.maxPrice?.let { add(MaxPrice(it.toInt())) }
        // The day count is mapped to a string resource by DaysSinceAddedModel and resolved, so
        // Added carries the display text, not the number.
        filters.daysSinceAdded?.let {
            add(Added(stringResolver.resolve(DaysSinceAddedModel.getResIDFromInt(it.toInt()))))
        }
        // Property types are sent as a set of their aliases, so repeated aliases collapse into
        // one, and an empty list adds nothing.
        if (filters.propertyTypes.isNotEmpty()) {
            add(PropertyTypes(filters.propertyTypes.map { it.alias }.toSet()))
        }
        // includeUnavailable is reported as SoldSTC on the buying channel and as LetAgreed on
        // lettings. Any other channel gets neither, nor the ownership, auction or furnish entries.
        if (channel == ScreenChannel.BUYING) {
            add(Ownership(filters.requiresCharacteristic(PropertyCharacteristic.SHARED_OWNERSHIP)))
            add(Auction(filters.requiresCharacteristic(PropertyCharacteristic.AUCTION_PROPERTY)))
            add(SoldSTC(filters.includeUnavailable))
        }
        if (channel == ScreenChannel.LETTINGS) {
            add(LetAgreed(filters.includeUnavailable))
            if (filters.furnishTypes.isNotEmpty()) {
                add(FurnishedType(filters.furnishTypes.map { it.alias }.toSet()))
            }
        }
        // The keywords are passed as they are, and only when at least one is present.
        if (filters.keywords.isNotEmpty()) {
            add(SortKeyword(filters.keywords))
        }
    }
}
