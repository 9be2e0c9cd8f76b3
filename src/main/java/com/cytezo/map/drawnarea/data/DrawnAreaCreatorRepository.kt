/*
 * Turns an ad-hoc drawn location into a server-created drawn area and returns a location that
 * points at it. The encoder gets the encoded polyline from the location's id, and the polyline is
 * posted to the client. Only a successful response that carries an id leads to the decoded
 * vertices being stored in the geometry store under that id. Every other outcome becomes a failure
 * answer, except cancellation, which is rethrown.
 */
package com.cytezo.map.drawnarea.data

import com.cytezo.domain.drawnarea.DrawnAreaCreator
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.map.drawnarea.data.dto.CreateDrawnAreaRequestDto
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore
import com.cytezo.map.multipin.domain.PolylineEncoder
import com.cytezo.network.toApiError
import java.util.concurrent.CancellationException

class DrawnAreaCreatorRepository(
    private val client: DrawnAreasClient,
    private val mapper: DrawnAreaMapper,
    private val encoder: PolylineEncoder,
    private val geometryStore: DrawnAreaGeometryStore,
) : DrawnAreaCreator {

    override suspend fun create(location: SearchableLocation): Answer<SearchableLocation, Throwable> {
        // A null from the encoder ends the call here with a failure, before any network request.
        val encodedPolyline = encoder.decode(location.locationID())
            ?: return failure(IllegalArgumentException("Not an ad-hoc drawn area: ${location.identifier}"))

        return try {
            val response = client.createDrawnArea(CreateDrawnAreaRequestDto(encodedPolyline = encodedPolyline))
            val createdId = response.body()?.id
            // A 2xx response whose body or id is missing also takes the error branch.
            if (response.isSuccessful && createdId != null) {
                // Remember the drawn vertices under the id the server allocated.
                geometryStore.remember(createdId, mapper.toVertices(encodedPolyline))
                // The store write happens first, so the vertices are already stored under that id
                // when the caller receives the new identifier.
                success(SearchableLocation(identifier = SearchableLocation.getUserDefinedAreaIdentifier(createdId.toString())))
            } else {
                failure(response.toApiError())
            }
        } catch (validationException: CancellationException) {
            throw validationException
        } catch (exception: Exception) {
            failure(exception)
        }
    }

}
