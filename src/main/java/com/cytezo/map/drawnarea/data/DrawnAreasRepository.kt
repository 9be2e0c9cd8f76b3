/*
 * Fetches the drawn areas and maps them to domain objects, reducing every problem to a
 * DrawnAreaError. A failed HTTP response maps to Unauthorised or Other, and a thrown exception
 * maps to NoConnection or Other. Cancellation is rethrown instead of being reported.
 */
package com.cytezo.map.drawnarea.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.drawnarea.domain.DrawnAreaError
import com.cytezo.map.drawnarea.domain.DrawnAreasUseCase
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isUnauthorised
import com.cytezo.network.toApiError
import java.util.concurrent.CancellationException
import retrofit2.Response

class DrawnAreasRepository(
    private val client: DrawnAreasClient,
    private val mapper: DrawnAreaMapper,
) : DrawnAreasUseCase {

    override suspend fun get(): Answer<List<DrawnArea>, DrawnAreaError> =
        try {
            val response = client.getDrawnAreas()
            val body = response.body()
            // A 2xx response with a null body still goes through the response error mapping.
            if (response.isSuccessful && body != null) {
                Success(mapper.toDomain(body.drawnAreas))
            } else {
                Error(response.toDrawnAreaError())
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates and is not reported as Other.
            throw cancellation
        } catch (exception: Exception) {
            Error(exception.toDrawnAreaError())
        }

    /** A transport-level throw is either offline or anything else; unauthorised only ever arrives as a response. */
    private fun Throwable.toDrawnAreaError(): DrawnAreaError = when {
        isConnectivityError -> DrawnAreaError.NoConnection
        else -> DrawnAreaError.Other
    }

    /**
     * Only unauthorised is told apart here, so a server error or not-found response yields Other.
     */
    private fun Response<*>.toDrawnAreaError(): DrawnAreaError =
        if (toApiError().isUnauthorised()) DrawnAreaError.Unauthorised else DrawnAreaError.Other
}
