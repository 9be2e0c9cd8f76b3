/*
 * Loads a sold property by id and maps it into a domain SoldProperty. When the remote-config flag
 * allows, it also attaches for-sale properties near the property and recently sold properties
 * around its coordinates. The nearby lookups run one after another, and only after the main
 * response has a body and a successful status. Any exception becomes a Connection or Server error,
 * except cancellation, which is rethrown.
 */
package com.cytezo.sold.details.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.network.isConnectivityError
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.details.domain.SoldPropertyUseCase
import com.cytezo.sold.results.domain.SoldPropertiesError
import com.cytezo.sold.tracked.data.ForSaleNearbyPropertyDto
import com.cytezo.sold.tracked.data.NearbyPropertiesClient
import com.cytezo.sold.tracked.data.SoldNearbyPropertyDto
import kotlin.coroutines.cancellation.CancellationException

class SoldPropertyRepository(
    private val client: SoldPropertyClient,
    private val mapper: SoldPropertyDataMapper,
    private val nearbyPropertiesClient: NearbyPropertiesClient,
    private val remoteConfig: RemoteConfigUseCase,
) : SoldPropertyUseCase {

    /**
     * Read once on first access and cached for this repository's lifetime, so later config changes
     * are not picked up.
     */
    private val nearbyCarouselsEnabled: Boolean by lazy {
        remoteConfig.getConfig(RemoteConfig.TrackAProperty::class.java).nearbyCarouselsEnabled
    }

    override suspend fun getSoldProperty(id: String): Answer<SoldProperty, SoldPropertiesError> {
        return try {
            val response = client.getSoldProperty(id)
            val body = response.body()

            // A missing body or an unsuccessful status gives Server straight away, without any
            // nearby lookups.
            if (body == null || !response.isSuccessful) {
                failure(SoldPropertiesError.Server)
            } else {
                val nearbyForSaleProperties = getNearByForSaleProperties(
                    propertyId = body.propertyDetails?.id
                )
                val recentlySoldNearbyProperties = getRecentlySoldNearbyProperties(
                    propertyLatitude = body.location.latitude,
                    propertyLongitude = body.location.longitude,
                    propertyType = body.propertyType
                )

                // If success(...) evaluates to null, the result falls back to a Server failure.
                success(
                    value = mapper.toDomain(
                        dto = body,
                        forSaleNearbyProperties = nearbyForSaleProperties,
                        soldNearbyProperties = recentlySoldNearbyProperties
                    )
                ) ?: failure(SoldPropertiesError.Server)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch below.
            throw e
        } catch (e: Exception) {
            // Exceptions thrown by either nearby lookup also end up here, so a failing carousel
            // request fails the whole property load.
            failure(if (e.isConnectivityError) SoldPropertiesError.Connection else SoldPropertiesError.Server)
        }
    }

    private suspend fun getNearByForSaleProperties(propertyId: Long?): List<ForSaleNearbyPropertyDto> {
        // The for-sale lookup needs a property id; when propertyDetails or its id is null, the
        // result is an empty list.
        return if (nearbyCarouselsEnabled && propertyId != null) {
            val response = nearbyPropertiesClient.getNearbyProperties(propertyId)
            // An unsuccessful nearby response gives an empty carousel rather than an error;
            // orEmpty turns the nullable body into a non-null list.
            if (response.body() != null && response.isSuccessful) response.body() else emptyList()
        } else {
            emptyList()
        }.orEmpty()
    }

    private suspend fun getRecentlySoldNearbyProperties(
        propertyLatitude: Double,
        propertyLongitude: Double,
        propertyType: String?,
    ): List<SoldNearbyPropertyDto> {
        // Unlike the for-sale lookup, this needs only the main body's coordinates and optional
        // type, so it runs whenever the flag is on.
        return if (nearbyCarouselsEnabled) {
            val response = nearbyPropertiesClient.getRecentlySoldNearbyProperties(
                latitude = propertyLatitude,
                longitude = propertyLongitude,
                propertyType = propertyType
            )
            if (response.body() != null && response.isSuccessful) response.body() else emptyList()
        } else {
            emptyList()
        }.orEmpty()
    }
}
