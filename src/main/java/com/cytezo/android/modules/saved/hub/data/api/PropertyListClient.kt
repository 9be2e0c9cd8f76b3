/*
 * Declares the Retrofit service for a user's saved-property lists: previews, create, read, rename
 * and delete, adding and removing properties, and sharing through invitations and collaborators.
 * Paths and query names are built from private constants, so related endpoints share one prefix
 * and their placeholders match their @Path names. Most calls return Response so callers can check
 * the status code; createList returns the body directly, so with Retrofit a non-2xx reply there
 * surfaces as a thrown HttpException.
 */
package com.cytezo.android.modules.saved.hub.data.api

import com.cytezo.android.modules.saved.hub.data.dto.AcceptInvitationRequest
import com.cytezo.android.modules.saved.hub.data.dto.AddPropertiesToListRequest
import com.cytezo.android.modules.saved.hub.data.dto.AggregatedListsDto
import com.cytezo.android.modules.saved.hub.data.dto.InvitationDto
import com.cytezo.android.modules.saved.hub.data.dto.ListNameRequest
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListIdDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListsPreviewResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

private const val LISTS_AGGREGATED = "/api/user/lists/aggregated"

private const val LISTS_COLLABORATORS = "/api/user/collaboration/collaborators"

private const val LISTS_INVITATION = "/api/user/collaboration/invitation"

/**
 * Slashes on both sides because it is spliced between two segments, e.g.
 * "/api/user/lists/{listUuid}/properties/{propertyIds}".
 */
private const val LISTS_PROPERTIES = "/properties/"

private const val SAVED_PROPERTIES_LISTS = "/api/user/lists"

private const val QUERY_FEATURE_ID = "featureId"

private const val QUERY_FEATURE_TYPE = "featureType"

private const val FEATURE_TYPE_LIST = "LIST"

private const val LIST_ID = "listUuid"

private const val PROPERTY_IDS = "propertyIds"

private const val PROPERTY_ID = "propertyId"

private const val COLLABORATOR_ID = "collaboratorId"

/**
 * Default preview size sent by propertyListsPreview when the caller passes none.
 */
private const val PREVIEW_SIZE = 4

interface PropertyListClient {

    @GET(LISTS_AGGREGATED)
    suspend fun propertyListsPreview(
        @Query("previewSize")
        previewSize: Int = PREVIEW_SIZE
    ): Response<PropertyListsPreviewResponse>

    @POST(SAVED_PROPERTIES_LISTS)
    suspend fun createList(
        @Body
        request: ListNameRequest
    ): PropertyListIdDto

    /**
     * When sortType or sortOrder is null, Retrofit leaves that query parameter out of the URL.
     */
    @GET("$SAVED_PROPERTIES_LISTS/{$LIST_ID}")
    suspend fun propertyList(
        @Path(LIST_ID)
        listId: String,
        @Query("sortType")
        sortType: String?,
        @Query("sortOrder")
        sortOrder: String?,
    ): Response<PropertyListDto>

    @DELETE("$SAVED_PROPERTIES_LISTS/{$LIST_ID}")
    suspend fun deleteList(
        @Path(LIST_ID)
        listId: String,
    ): Response<Unit>

    /**
     * Property ids go in a single path segment as one pre-formatted String, unlike
     * addPropertiesToList, which sends a List<Long> body.
     */
    @DELETE("$SAVED_PROPERTIES_LISTS/{$LIST_ID}$LISTS_PROPERTIES{$PROPERTY_IDS}")
    suspend fun removePropertiesFromList(
        @Path(LIST_ID)
        listId: String,
        @Path(PROPERTY_IDS)
        propertyIds: String,
    ): Response<PropertyListIdDto>


    @POST("$SAVED_PROPERTIES_LISTS/{$LIST_ID}/properties")
    suspend fun addPropertiesToList(
        @Path(LIST_ID)
        listId: String,
        @Body
        request: AddPropertiesToListRequest
    ): Response<PropertyListIdDto>


    @PUT("$SAVED_PROPERTIES_LISTS/{$LIST_ID}")
    suspend fun renameList(
        @Path(LIST_ID)
        listId: String,
        @Body
        request: ListNameRequest
    ): Response<Unit>

    /**
     * Builds "/api/user/lists/aggregated/properties/{propertyId}"; the reply flags, per list,
     * whether this property is in it.
     */
    @GET("$LISTS_AGGREGATED$LISTS_PROPERTIES{$PROPERTY_ID}")
    suspend fun propertyListsData(
        @Path(PROPERTY_ID)
        propertyId: Long,
    ): Response<AggregatedListsDto>


    /**
     * The list id travels as the featureId query parameter, and featureType defaults to "LIST".
     */
    @GET(LISTS_INVITATION)
    suspend fun requestShareLink(
        @Query(QUERY_FEATURE_ID)
        listId: String,
        @Query(QUERY_FEATURE_TYPE)
        featureType: String = FEATURE_TYPE_LIST,
    ): Response<InvitationDto>

    /**
     * The request body follows a defaulted parameter, so callers must pass it by name or also
     * supply featureType.
     */
    @POST(LISTS_COLLABORATORS)
    suspend fun acceptInvitation(
        @Query(QUERY_FEATURE_ID)
        listId: String,
        @Query(QUERY_FEATURE_TYPE)
        featureType: String = FEATURE_TYPE_LIST,
        @Body
        request: AcceptInvitationRequest
    ): Response<Unit>


    /**
     * Identifies the collaborator in the path and the list through the same featureId/featureType
     * query pair used by the invitation calls.
     */
    @DELETE("$LISTS_COLLABORATORS/{$COLLABORATOR_ID}")
    suspend fun removeCollaborator(
        @Path(COLLABORATOR_ID)
        collaboratorId: String,
        @Query(QUERY_FEATURE_ID)
        listId: String,
        @Query(QUERY_FEATURE_TYPE)
        featureType: String = FEATURE_TYPE_LIST,
    ): Response<Unit>
}
