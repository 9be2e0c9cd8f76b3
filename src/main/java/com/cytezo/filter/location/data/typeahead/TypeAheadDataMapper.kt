/*
 * Turns a decoded match list into domain locations, keying each by its type and id joined with a
 * caret.
 */
package com.cytezo.filter.location.data.typeahead

import com.cytezo.domain.locationsearch.SearchableLocation

internal class TypeAheadDataMapper {

    fun toDomain(dto: TypeAheadMatchesDto): List<SearchableLocation> = dto.matches.map {
        SearchableLocation(
            identifier = "${it.type}^${it.id}",
            locationName = it.displayName
        )
    }
}
