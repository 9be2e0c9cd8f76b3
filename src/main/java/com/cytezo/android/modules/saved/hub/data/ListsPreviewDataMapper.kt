/*
 * Converts saved-list DTOs into domain previews and turns thrown network errors into domain error
 * types. Each list's properties are handed to SavedPropertyDataMapper. Error mapping tests HTTP
 * status codes and connectivity in a fixed order.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.contains
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListDto
import com.cytezo.android.modules.saved.hub.domain.ListPreview
import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.android.modules.saved.listaction.domain.ListActionError
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewDomain
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isHttpException
import retrofit2.HttpException

private const val ERROR_CODE_CONFLICT_NAME = 409

private const val ERROR_CODE_MAX_LISTS_REACHED = 400

private const val ERROR_MESSAGE_INFO_MAX_LISTS_REACHED = "MAX_LISTS"

class ListsPreviewDataMapper(
    private val mapper: SavedPropertyDataMapper,
) {

    /**
     * Maps every list in input order and passes the max-lists flag through unchanged; an empty
     * input gives a Success with an empty list.
     */
    fun toDomain(lists: List<PropertyListDto>, maxListsReached: Boolean): ListsPreviewDomain.Success {
        return ListsPreviewDomain.Success(lists.map { toDomain(it) }, maxListsReached = maxListsReached)
    }

    fun toDomain(dto: PropertyListDto): ListPreview {
        return ListPreview(
            id = dto.id,
            name = dto.name,
            amount = dto.count,
            previewProperties = mapper.toDomains(dto.properties),
        )
    }

    fun toListActionError(error: Throwable): ListActionError {
        // Branches are tried top to bottom, so any 409 is a name conflict whatever its body. A 400
        // counts as max lists only when contains finds the MAX_LISTS marker; otherwise, unless
        // isConnectivityError matches, it ends in RequestedFailed.
        return when {
            error.isHttpException() && (error as HttpException).code() == ERROR_CODE_CONFLICT_NAME -> {
                ListActionError.ListNameAlreadyExists
            }

            error.isHttpException() &&
                (error as HttpException).code() == ERROR_CODE_MAX_LISTS_REACHED &&
                error.contains(ERROR_MESSAGE_INFO_MAX_LISTS_REACHED) -> {
                ListActionError.MaxAmountOfListsReached
            }

            error.isConnectivityError() -> ListActionError.ConnectivityError
            error.isHttpException() && (error as HttpException).code() == 401 -> ListActionError.Unauthorised
            else -> ListActionError.RequestedFailed
        }
    }

    /**
     * Only connectivity is told apart here: any HTTP status, including 401, becomes
     * RequestedFailed.
     */
    fun toDeleteListError(error: Throwable): DeleteListError {
        return when {
            error.isConnectivityError() -> DeleteListError.ConnectivityError
            else -> DeleteListError.RequestedFailed
        }
    }
}
