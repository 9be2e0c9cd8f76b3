/*
 * Converts an autocomplete response into domain addresses, keeping each result's upid and label in
 * their order.
 */
package com.cytezo.myplaces.detail.data

import com.cytezo.domain.locationaddress.LocationAddress

class AddressAutocompleteDataMapper() {
    fun toDomain(dto: AddressAutocompleteResultDto): List<LocationAddress> = dto.results.map {
        LocationAddress(it.upid, it.label)
    }
}
