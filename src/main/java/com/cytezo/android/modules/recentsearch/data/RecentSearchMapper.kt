/*
 * Converts property search criteria to and from the stored recent-search record, and builds
 * ad-targeting data from a stored record. Location goes through the injected location mapper in
 * both directions. Keywords are flattened to strings and rebuilt, and tenure types pass through
 * toDto and toTenureType. Outcodes passed when saving are stored, but reading the record back does
 * not return them to the criteria.
 */
package com.cytezo.android.modules.recentsearch.data

import com.cytezo.ads.domain.RecentSearchAdTargetingData
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocationDataMapper
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.domain.propertysearch.Outcodes
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.data.toDto
import com.cytezo.domain.propertysearch.data.toTenureType
import com.cytezo.domain.util.map

/**
 * Prefix that marks an enhanced keyword once keywords are stored as plain strings; the reverse
 * mapping checks for it and strips it.
 */
private const val ENHANCED_IDENTIFIER = "*"

class RecentSearchMapper(
    private val locationMapper: SearchableLocationDataMapper,
) {

    /**
     * Copies every filter field as it is. Outcodes defaults to null, and then both postcode fields
     * are stored as null.
     */
    fun toEntity(
        criteria: PropertySearchCriteria,
        outcodes: Outcodes? = null,
    ): RecentSearchCriteria = RecentSearchCriteria(
        location = locationMapper.fromDomain(criteria.location),
        transactionType = criteria.transactionType,
        radius = criteria.filters.radius,
        minPrice = criteria.filters.minPrice,
        maxPrice = criteria.filters.maxPrice,
        minBedrooms = criteria.filters.minBedrooms,
        maxBedrooms = criteria.filters.maxBedrooms,
        minBathrooms = criteria.filters.minBathrooms,
        maxBathrooms = criteria.filters.maxBathrooms,
        daysSinceAdded = criteria.filters.daysSinceAdded,
        includeUnavailable = criteria.filters.includeUnavailable,
        furnishTypes = criteria.filters.furnishTypes,
        propertyIncludes = criteria.filters.propertyIncludes,
        propertyExcludes = criteria.filters.propertyExcludes,
        letType = criteria.filters.letType,
        propertyTypes = criteria.filters.propertyTypes,
        keywords = criteria.filters.keywords.map {
            // For example, Enhanced("garden") becomes "*garden" and Standard("garden") stays
            // "garden". Because the result is collected into a set, two keywords that produce the
            // same string are kept once.
            when (it) {
                is Keyword.Enhanced -> ENHANCED_IDENTIFIER + it.value
                is Keyword.Standard -> it.value
            }
        }.toSet(),
        tags = criteria.filters.tags,
        tenureTypes = criteria.filters.tenureTypes.map { it.toDto() },
        userToPostcodeArea = outcodes?.userToPostcodeArea,
        userToPostcodeDistrict = outcodes?.userToPostcodeDistrict,
    )

    /**
     * Rebuilds domain criteria from a stored record. The stored radius is replaced with 0.0
     * whenever the rebuilt location is a user-defined area. The stored postcode area and district
     * are not carried over.
     */
    fun toEntity(criteria: RecentSearchCriteria): PropertySearchCriteria =
        locationMapper.toDomain(criteria.location).let { location ->
            PropertySearchCriteria(
                location = location,
                transactionType = criteria.transactionType,
                filters =
                    PropertySearchFilters(
                        radius = if (location.isUserDefinedArea) 0.0 else criteria.radius,
                        minPrice = criteria.minPrice,
                        maxPrice = criteria.maxPrice,
                        minBedrooms = criteria.minBedrooms,
                        maxBedrooms = criteria.maxBedrooms,
                        minBathrooms = criteria.minBathrooms,
                        maxBathrooms = criteria.maxBathrooms,
                        daysSinceAdded = criteria.daysSinceAdded,
                        includeUnavailable = criteria.includeUnavailable,
                        furnishTypes = criteria.furnishTypes,
                        propertyTypes = criteria.propertyTypes,
                        letType = criteria.letType,
                        propertyIncludes = criteria.propertyIncludes,
                        propertyExcludes = criteria.propertyExcludes,
                        keywords = criteria.keywords.map {
                            // For example, "*garden" becomes Enhanced("garden") and "garden"
                            // becomes Standard("garden").
                            if (it.startsWith(ENHANCED_IDENTIFIER)) {
                                Keyword.Enhanced(it.removePrefix(ENHANCED_IDENTIFIER))
                            } else {
                                Keyword.Standard(it)
                            }
                        }.toSet(),
                        tags = criteria.tags,
                        tenureTypes = criteria.tenureTypes.mapNotNull { it.toTenureType() }.toSet(),
                    ),
            )
        }

    /**
     * Reads the location id straight from the stored record, without converting it through the
     * location mapper.
     */
    fun toRecentSearchAdTargetingData(criteria: RecentSearchCriteria) = RecentSearchAdTargetingData(
        locationIdentifier = criteria.location.id,
        transactionType = criteria.transactionType,
        userToPostcodeArea = criteria.userToPostcodeArea,
        userToPostcodeDistrict = criteria.userToPostcodeDistrict,
    )
}
