package com.cytezo.android.modules.locationsearch.data.dto

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.search.Ordinal

/**
 * Maps a search location to and from the form a recent search stores: the identifier, the two
 * names and the centre point. A boundary is not stored.
 */
class SearchableLocationDataMapper {

    fun fromDomain(location: SearchableLocation): SearchableLocationDto = SearchableLocationDto(
        id = location.identifier,
        name = location.name,
        searchName = location.searchName,
        latitude = location.latitude?.value,
        longitude = location.longitude?.value,
    )

    fun toDomain(dto: SearchableLocationDto): SearchableLocation = SearchableLocation(
        identifier = dto.id,
        locationName = dto.name,
        searchName = dto.searchName,
        latitude = dto.latitude?.let(::Ordinal),
        longitude = dto.longitude?.let(::Ordinal),
    )
}
