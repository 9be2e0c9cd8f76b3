/*
 * Domain-side contract for fetching address suggestions for a query string.
 */
package com.cytezo.myplaces.detail.domain

import com.cytezo.domain.locationaddress.LocationAddress

interface AddressAutocompleteDataSource {
    suspend fun getAddressAutocomplete(query: String): List<LocationAddress>
}
