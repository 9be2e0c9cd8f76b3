/*
 * Turns search criteria and filters into sets of analytics properties. locationExtras reports
 * three values about the location, and screenViewExtras reports filter values, adding some only
 * when set and some only for the BUYING or LETTINGS channel. Characteristic flags go through
 * requiresCharacteristic, and keyword reporting depends on a remote-config flag.
 */
package com.cytezo.filter.location

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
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
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper
import com.cytezo.utility.android.StringResolver

class SearchCriteriaExtrasMapperImpl(
	private val stringResolver: StringResolver,
	private val remoteConfig: RemoteConfigUseCase
) : SearchCriteriaExtrasMapper {

	/**
	 * Read from remote config on first use and kept for this mapper's lifetime, so later config
	 * changes are not seen by the same instance.
	 */
	private val aiKeywordsEnabled by lazy {
		remoteConfig.getConfig(RemoteConfig.AiKeywords::class.java).enabled
	}

	override fun locationExtras(criteria: PropertySearchCriteria): Set<AnalyticsProperty> = setOf(
		SearchLocation(criteria.location.trackingName()),
		SearchLocationType(criteria.location.locationType()),
		SearchLocationId(criteria.location.locationID())
	)

	/**
	 * The garden, retirement and parking flags are added for every channel; optional filters that
	 * are null add nothing.
	 */
	override fun screenViewExtras(filters: PropertySearchFilters, channel: ScreenChannel): Set<AnalyticsProperty> {
		return buildSet {
			add(Garden(filters.requiresCharacteristic(PropertyCharacteristic.GARDEN)))
			add(Retirement(filters.requiresCharacteristic(PropertyCharacteristic.RETIREMENT_HOME)))
			add(Parking(filters.requiresCharacteristic(PropertyCharacteristic.PARKING)))

			filters.minBedrooms?.toInt()?.let { add(MinBeds(it)) }
			filters.maxBedrooms?.toInt()?.let { add(MaxBeds(it)) }
			filters.minPrice?.toInt()?.let { add(MinPrice(it)) }
			filters.maxPrice?.toInt()?.let { add(MaxPrice(it)) }
			// The day count is mapped to a string resource and resolved, so the tracked value is
			// text rather than the number.
			filters.daysSinceAdded?.toInt()?.let {
				add(
					Added(
					stringResolver.resolve(DaysSinceAddedModel.getResIDFromInt(it)))
				)
			}

			// Types are reported by alias, and only when at least one is selected.
			if (filters.propertyTypes.isNotEmpty()) add(PropertyTypes(filters.propertyTypes.map { it.alias }.toSet()))

			// The same includeUnavailable flag becomes SoldSTC for BUYING and LetAgreed for
			// LETTINGS; any other channel gets neither.
			if (channel == ScreenChannel.BUYING) {
				add(Ownership(filters.requiresCharacteristic(PropertyCharacteristic.SHARED_OWNERSHIP)))
				add(Auction(filters.requiresCharacteristic(PropertyCharacteristic.AUCTION_PROPERTY)))
				add(SoldSTC(filters.includeUnavailable))
			}

			if (channel == ScreenChannel.LETTINGS) {
				add(LetAgreed(filters.includeUnavailable))
				if (filters.furnishTypes.isNotEmpty()) add(FurnishedType(filters.furnishTypes.map { it.alias }.toSet()))
			}

			// An empty keyword result adds no SortKeyword property.
			val keywords = filters.keywords(aiKeywordsEnabled)
			if (keywords.isNotEmpty()) add(SortKeyword(keywords))
		}
	}
}

/**
 * True only when included and not also excluded; for example, a characteristic in both sets or in
 * neither yields false.
 */
fun PropertySearchFilters.requiresCharacteristic(characteristic: PropertyCharacteristic): Boolean =
    propertyIncludes.contains(characteristic) && !propertyExcludes.contains(characteristic)
