/*
 * Converts between the flat stored recent-search record and the search criteria entity, whose
 * filter values sit in a nested filters object. Both functions copy location, channel and the same
 * twelve filter values, one in each direction. A field added to either type must be mapped in both
 * functions, or it is lost when a search is stored and read back.
 */
package com.cytezo.android.modules.propertysearch.data.storage

import com.cytezo.android.modules.propertysearch.data.dto.RecentSearchCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchFilters

/**
 * Rebuilds the nested filters object from the record's top-level fields when stored recent
 * searches are loaded.
 */
internal fun RecentSearchCriteria.toEntity(): PropertySearchCriteria {
    return PropertySearchCriteria(
        location = this.location,
        channel = this.channel,
        filters = PropertySearchFilters(
            radius = this.radius,
            minPrice = this.minPrice,
            maxPrice = this.maxPrice,
            minBedrooms = this.minBedrooms,
            maxBedrooms = this.maxBedrooms,
            daysSinceAdded = this.daysSinceAdded,
            includeUnavailable = this.includeUnavailable,
            furnishTypes = this.furnishTypes,
            propertyTypes = this.propertyTypes,
            letType = this.letType,
            propertyIncludes = this.propertyIncludes,
            propertyExcludes = this.propertyExcludes
        )
    )
}

/**
 * Produces the stored record, not the entity, despite the shared name. The recent-search list
 * compares these results with contains, so their equality decides which searches count as repeats.
 */
internal fun PropertySearchCriteria.toEntity(): RecentSearchCriteria {
    return RecentSearchCriteria(
        location = this.location,
        channel = this.channel,
        radius = this.filters.radius,
        minPrice = this.filters.minPrice,
        maxPrice = this.filters.maxPrice,
        minBedrooms = this.filters.minBedrooms,
        maxBedrooms = this.filters.maxBedrooms,
        daysSinceAdded = this.filters.daysSinceAdded,
        includeUnavailable = this.filters.includeUnavailable,
        furnishTypes = this.filters.furnishTypes,
        propertyIncludes = this.filters.propertyIncludes,
        propertyExcludes = this.filters.propertyExcludes,
        letType = this.filters.letType,
        propertyTypes = this.filters.propertyTypes
    )
}
