/*
 * Converts between domain locations and recent-location rows. The search type is encoded into the
 * row id, so the same location can be stored once for each search type.
 */
package com.cytezo.filter.location.data.recent

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType
import com.cytezo.domain.search.Ordinal

internal class RecentLocationsEntityMapper {
    fun toDatabaseEntity(
        searchableLocation: SearchableLocation,
        createDate: Long,
        searchType: SearchableLocationSearchType
    ): RecentLocationEntity {
        return RecentLocationEntity(
            id = searchableLocation.identifier + "_" + searchType.key,
            name = searchableLocation.name,
            createDate = createDate,
            searchName = searchableLocation.searchName,
            latitude = searchableLocation.latitude?.value,
            longitude = searchableLocation.longitude?.value,
            searchType = searchType.key
        )
    }

    fun toDomain(entity: RecentLocationEntity): SearchableLocation {
        // substringBeforeLast removes only the id suffix, because the key is an Int and has no
        // underscore. For example, "STREET_12" with key 3 is stored as "STREET_12_3" and read back
        // as "STREET_12". createDate and searchType are not carried over.
        return SearchableLocation(
            identifier = entity.id.substringBeforeLast("_"),
            locationName = entity.name,
            searchName = entity.searchName,
            latitude = entity.latitude?.let { Ordinal(it) },
            longitude = entity.longitude?.let { Ordinal(it) }
        )
    }
}
