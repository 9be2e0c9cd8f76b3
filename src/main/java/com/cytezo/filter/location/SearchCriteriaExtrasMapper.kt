/*
 * Turns search criteria and filters into sets of analytics properties for tracking. locationExtras
 * reports the location's tracking name, type and ID. screenViewExtras reports characteristic
 * flags, optional numeric limits, the days-since-added label resolved to text, property types and
 * keywords, plus extras that apply only to the buying or lettings channel. The
 * requiresCharacteristic extension decides each characteristic flag.
 */
package com.cytezo.filter.location

import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.filter.filter.presentation.DaysSinceAddedModel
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

internal class SearchCriteriaExtrasMapper(
    private val stringResolver: StringResolver,
) {
    fun locationExtras(criteria: PropertySearchCriteria): Set<AnalyticsProperty> =
        setOf(
            SearchLocation(criteria.location.trackingName()),
            SearchLocationType(criteria.location.locationType()),
            SearchLocationId(criteria.location.locationID()),
        )

    fun screenViewExtras(
        filters: PropertySearchFilters,
        channel: ScreenChannel,
    ): Set<AnalyticsProperty> = buildSet {
        // These three flags are always added, even when false, so every screen view reports
        // garden, retirement and parking.
        add(Garden(filters.requiresCharacteristic(PropertyCharacteristic.GARDEN)))
        add(Retirement(filters.requiresCharacteristic(PropertyCharacteristic.RETIREMENT_HOME)))
        add(Parking(filters.requiresCharacteristic(PropertyCharacteristic.PARKING)))

        // Each bedroom and price limit is added only when it is non-null, converted with toInt.
        filters.minBedrooms?.let {
            add(MinBeds(it.toInt()))
        }
        filters.maxBedrooms?.let {
            add(MaxBeds(it.toInt()))
        }
        filters.minPrice?.let {
            add(MinPrice(it.toInt()))
        }
        filters.maxPrice?.let {
            add(MaxPrice(it.toInt()))
        }
        filters.daysSinceAdded?.let {
            // The day count is mapped to a string resource ID and resolved, so the tracked value
            // is the displayed label rather than the raw number.
            add(Added(stringResolver.resolve(DaysSinceAddedModel.getResIDFromInt(it.toInt()))))
        }
        // Types are reported by alias. An empty selection adds no entry at all rather than an
        // empty set.
        if (filters.propertyTypes.isNotEmpty()) {
            add(PropertyTypes(filters.propertyTypes.map { it.alias }.toSet()))
        }
        // Shared ownership, auction and SoldSTC apply only to buying. includeUnavailable is
        // reported as SoldSTC here and as LetAgreed for lettings.
        if (channel == ScreenChannel.BUYING) {
            add(Ownership(filters.requiresCharacteristic(PropertyCharacteristic.SHARED_OWNERSHIP)))
            add(Auction(filters.requiresCharacteristic(PropertyCharacteristic.AUCTION_PROPERTY)))
            add(SoldSTC(filters.includeUnavailable))
        }
        if (channel == ScreenChannel.LETTINGS) {
            add(LetAgreed(filters.includeUnavailable))
            // Furnish types are reported by alias, and only when at least one is selected.
            if (filters.furnishTypes.isNotEmpty()) {
                add(FurnishedType(filters.furnishTypes.map { it.alias }.toSet()))
            }
        }
        // Keywords are reported by their value, with duplicates collapsed by toSet.
        if (filters.keywords.isNotEmpty()) {
            add(SortKeyword(filters.keywords.map { it.value }.toSet()))
        }
    }
}

/**
 * True only if the characteristic is in the includes and absent from the excludes. For example,
 * garden in both lists yields false.
 */
internal fun PropertySearchFilters.requiresCharacteristic(characteristic: PropertyCharacteristic) =
    characteristic in propertyIncludes && characteristic !in propertyExcludes
