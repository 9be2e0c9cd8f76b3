/*
 * Fetches suggestions through the client and maps them to domain addresses. Any failure is logged
 * and becomes an empty list, so callers get no error except cancellation, which is rethrown.
 */
package com.cytezo.myplaces.detail.data

import com.cytezo.domain.locationaddress.LocationAddress
import com.cytezo.myplaces.detail.domain.AddressAutocompleteDataSource
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.CancellationException

class AddressAutocompleteRepository(
    private val autocompleteClient: AddressAutocompleteClient,
    private val mapper: AddressAutocompleteDataMapper
) : AddressAutocompleteDataSource {
    override suspend fun getAddressAutocomplete(query: String): List<LocationAddress> = runCatching {
        mapper.toDomain(
            autocompleteClient.getAddressAutocomplete(
                term = query
            )
        )
    }
        .onFailure { throwable ->
            if (throwable is CancellationException) {
                // Rethrowing keeps coroutine cancellation working; swallowing it would make a
                // cancelled search, such as one superseded by mapLatest, return an empty list
                // instead of stopping.
                throw throwable
            }

            ErrorTracker.log(this, throwable)
        }
        .getOrDefault(emptyList())
}
