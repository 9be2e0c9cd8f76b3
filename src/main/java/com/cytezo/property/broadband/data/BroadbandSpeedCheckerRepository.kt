/*
 * Fetches broadband speed details for a property through the client and converts the response with
 * the mapper. It wraps the outcome in an Answer, so callers receive either the domain model or a
 * BroadbandError instead of an exception.
 */
package com.cytezo.property.broadband.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.isConnectivityError
import com.cytezo.property.broadband.domain.BroadbandError
import com.cytezo.property.broadband.domain.BroadbandSpeed
import com.cytezo.property.broadband.domain.GetBroadbandSpeedUseCase
import kotlin.coroutines.cancellation.CancellationException

internal class BroadbandSpeedCheckerRepository(
    private val client: BroadbandSpeedClient,
    private val mapper: BroadbandSpeedMapper
) : GetBroadbandSpeedUseCase {

    override suspend fun invoke(propertyId: Long, postcode: String): Answer<BroadbandSpeed, BroadbandError> {
        return try {
            val broadbandSpeedDto = client.getBroadbandSpeed(propertyId, postcode)
            val broadbandSpeed = mapper.toDomain(broadbandSpeedDto)
            Success(broadbandSpeed)
        } catch (cancellation: CancellationException) {
            // This is rethrown so that coroutine cancellation still propagates; otherwise the
            // Throwable catch below would turn it into an Error result.
            throw cancellation
        } catch (throwable: Throwable) {
            Error(if (throwable.isConnectivityError) BroadbandError.NoConnection else BroadbandError.Other)
        }
    }
}
