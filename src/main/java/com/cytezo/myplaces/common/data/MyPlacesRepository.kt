/*
 * Keeps the user's places in an in-memory list and serves the list, lookup, add, edit and delete
 * use cases over a remote client, converting between domain objects and DTOs through the mapper.
 * getMyPlaces fills the list on first use and serves copies of it afterwards, while add, edit and
 * delete update it only after the client call succeeds. handleError maps any exception to a
 * MyPlacesError. For add and edit, MaxPlaces and PlaceAlreadyExists also empty the list and reload
 * it from the server before the failure is returned.
 */
package com.cytezo.myplaces.common.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlaces
import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.myplaces.common.domain.entity.MyPlacesError.Connection
import com.cytezo.myplaces.common.domain.entity.MyPlacesError.MaxPlaces
import com.cytezo.myplaces.common.domain.entity.MyPlacesError.NotAuthenticated
import com.cytezo.myplaces.common.domain.entity.MyPlacesError.PlaceAlreadyExists
import com.cytezo.myplaces.common.domain.entity.MyPlacesError.Server
import com.cytezo.myplaces.common.domain.usecase.AddMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.DeleteMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.EditMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isHttpException

import retrofit2.HttpException

/**
 * Matched as a substring anywhere in an HTTP error body, not as a parsed field.
 */
private const val MAX_PLACES = "MAX_PLACES"

private const val PLACE_ALREADY_EXISTS = "PLACE_ALREADY_EXISTS"

class MyPlacesRepository(
    private val client: MyPlacesClient,
    private val mapper: MyPlacesMapper,
) : MyPlacesUseCase, AddMyPlaceUseCase, EditMyPlaceUseCase, DeleteMyPlaceUseCase {
    /**
     * An empty list counts as not loaded, so a user with no places triggers a network fetch on
     * every getMyPlaces call.
     */
    private val items = mutableListOf<MyPlace>()

    override suspend fun getMyPlaces(propertyId: Long?): Answer<MyPlaces, MyPlacesError> {
        return try {
            // toList returns a snapshot, so later cache edits do not change lists already handed
            // out.
            if (items.isNotEmpty()) return success(MyPlaces(items.toList()))

            client.getMyPlaces(propertyId).let { getResponse ->
                mapper.toDomain(getResponse).let { myPlaces ->
                    items.clear()
                    // Replaces the cache with the server list instead of merging with it.
                    items.addAll(myPlaces.items)
                    success(myPlaces)
                }
            }
        } catch (e: Exception) {
            // A failed fetch leaves the cache as it was.
            failure(handleError(e))
        }
    }

    /**
     * Uses only the cache with exact string equality, so it returns false before the first
     * successful load.
     */
    override fun isThisPlaceAlreadyAdded(address: String): Boolean =
        when {
            items.isEmpty() -> false
            else -> items.any { it.address == address }
        }

    /**
     * Order matters: a 401 is NotAuthenticated before any other check, and if a body contains both
     * markers, MAX_PLACES wins.
     */
    private fun handleError(e: Exception): MyPlacesError =
        when {
            // 401 Unauthorized
            e.isHttpException && (e as HttpException).code() == 401 -> NotAuthenticated
            e.isConnectivityError -> Connection
            e is HttpException -> {
                when (val body = e.response()?.errorBody()?.string()) {
                    null -> Server
                    else ->
                        when {
                            body.contains(MAX_PLACES) -> MaxPlaces
                            body.contains(PLACE_ALREADY_EXISTS) -> PlaceAlreadyExists
                            else -> Server
                        }
                }
            }
            else -> Server
        }

    private suspend fun <T> handleErrorAndUpdateState(
        e: Exception,
        propertyId: Long?,
    ): Answer<T, MyPlacesError> =
        handleError(e).let { error ->
            when {
                // Emptying the cache first makes getMyPlaces go to the network. The reload's own
                // result is ignored, and the original error is returned.
                error == MaxPlaces || error == PlaceAlreadyExists -> {
                    items.clear()
                    getMyPlaces(propertyId)
                    failure(error)
                }
                else -> failure(error)
            }
        }

    /**
     * Looks only in the cache, so an unknown id, or any id before loading, gives Server.
     */
    override suspend fun getMyPlace(placeId: String): Answer<MyPlace, MyPlacesError> =
        items.find { it.placeId == placeId }?.let { success(it) } ?: failure(Server)

    override suspend fun addMyPlace(
        myPlace: MyPlace,
        propertyId: Long?,
    ): Answer<Unit, MyPlacesError> =
        try {
            mapper.toDto(myPlace).let { dto ->
                client.addMyPlace(dto, propertyId).let { dto ->
                    items.add(mapper.toDomain(dto))
                    success(Unit)
                }
            }
        } catch (e: Exception) {
            handleErrorAndUpdateState(e, propertyId)
        }

    override suspend fun editMyPlace(
        myPlace: MyPlace,
        propertyId: Long?,
    ): Answer<Unit, MyPlacesError> =
        try {
            mapper.toDto(myPlace).let { dto ->
                client.editMyPlace(dto, myPlace.placeId ?: "", propertyId).let { dto ->
                    mapper.toDomain(dto).let { place ->
                        items.indexOfFirst { it.placeId == myPlace.placeId }.let {
                            // A place missing from the cache is not inserted, so the cache then
                            // lacks the edited place until the next reload.
                            if (it != -1) items[it] = place
                        }
                        success(Unit)
                    }
                }
            }
        } catch (e: Exception) {
            handleErrorAndUpdateState(e, propertyId)
        }

    override suspend fun deleteMyPlace(placeId: String): Answer<Unit, MyPlacesError> =
        try {
            // This call returns a response instead of throwing on HTTP errors. A non-successful
            // one is wrapped in HttpException so handleError maps it the same way, for example 401
            // to NotAuthenticated. Delete errors never trigger a reload.
            client.deleteMyPlace(placeId).let {
                when {
                    it.isSuccessful -> {
                        items.removeIf { it.placeId == placeId }
                        success(Unit)
                    }
                    else -> failure(handleError(HttpException(it)))
                }
            }
        } catch (e: Exception) {
            failure(handleError(e))
        }
}
