/*
 * Turns domain address results into list items, keeping their order, and pairs each address's
 * label as display text with the address itself.
 */
package com.cytezo.myplaces.detail.presentation

import com.cytezo.domain.locationaddress.LocationAddress

class AddressAutocompleteUiMapper {

    fun toUi(domains: List<LocationAddress>): List<AddressUiItem> {
        return domains.map { domain ->
            AddressUiItem(
                domain.label,
                domain
            )
        }
    }

}
