/*
 * Turns saved-lists network DTOs into domain models and turns request failures into domain error
 * types. Two list shapes are built: a flat ListData list, with favourites first, for a chooser
 * that also reports whether a property is in each list, and ListPreview entries, with favourites
 * last, that the hub sorts into Empty, Favourites or Hub. Property mapping goes through
 * SavedPropertyDataMapper, and the favourites preview name is resolved through StringResolver.
 * Wire strings are matched exactly against the private constants at the end of the file, and
 * unmatched values fall back to a default.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.R
import com.cytezo.android.arch.cleanarchitecture.data.utils.contains
import com.cytezo.android.modules.saved.hub.data.dto.AggregatedListsDto
import com.cytezo.android.modules.saved.hub.data.dto.FavouritesPreviewDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListCollaboratorDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListPreviewDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListsPreviewResponse
import com.cytezo.android.modules.saved.hub.domain.ListPreview
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.saved.listaction.domain.ListActionError
import com.cytezo.android.modules.saved.listmodal.domain.ListData
import com.cytezo.android.modules.saved.listpreview.domain.ListsDataDomain
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.domain.savedproperty.CollaborationCapability
import com.cytezo.domain.savedproperty.CollaborationState
import com.cytezo.domain.savedproperty.Collaborator
import com.cytezo.domain.savedproperty.CollaboratorRole
import com.cytezo.domain.savedproperty.ListAvatar
import com.cytezo.domain.savedproperty.ListCollaborationType
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isHttpException
import com.cytezo.utility.android.StringResolver
import retrofit2.HttpException

class ListsDataMapper(
    private val mapper: SavedPropertyDataMapper,
    private val stringRes: StringResolver,
) {

    /**
     * Favourites always comes first with the fixed id "FAVOURITES_LIST_ID" and Solo type, then the
     * custom lists follow in DTO order. For example, two custom lists give three entries.
     */
    fun toDataDomain(dto: AggregatedListsDto): ListsDataDomain.Success =
        ListsDataDomain.Success(
            listOf(
                ListData(
                    id = "FAVOURITES_LIST_ID",
                    name = dto.favourites.name,
                    description = dto.favourites.description,
                    count = dto.favourites.count,
                    listImageUrl = dto.favourites.imageUrl,
                    propertyPresentInList = dto.favourites.propertyIsFavourite,
                    isFavourites = true,
                    type = ListCollaborationType.Solo,
                ),
            ) + dto.lists.map {
                ListData(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    count = it.count,
                    listImageUrl = it.imageUrl,
                    propertyPresentInList = it.propertyIsInList,
                    isFavourites = false,
                    type = if (it.type == TYPE_COLLABORATIVE) {
                        ListCollaborationType.Collaborative
                    } else {
                        ListCollaborationType.Solo
                    },
                )
            },
            maxListsReached = dto.maxListsReached,
        )

    fun toPreviewDomain(dto: PropertyListsPreviewResponse): SavedHubDomain {
        // Favourites is appended after the custom lists here, which is the reverse of the order
        // toDataDomain uses.
        val lists = dto.lists.map { toListPreview(it) } + listOf(
            toFavouritesPreview(dto.favourites),
        )
        // The check is by id, so any preview whose id equals the favourites id is treated as
        // favourites.
        val hasNoCustomLists = lists.filterNot { it.id == "FAVOURITES_LIST_ID" }.isEmpty()
        // Empty needs both no properties anywhere and no custom lists. One empty custom list
        // therefore still leads to Hub, and properties only in favourites lead to Favourites.
        val hasNoProperties = lists.flatMap { it.properties }.isEmpty() && dto.lists.isEmpty()
        // Empty is checked before Favourites, because with no custom lists and no properties both
        // flags are true.
        return when {
            hasNoProperties -> SavedHubDomain.Empty
            hasNoCustomLists -> SavedHubDomain.Favourites
            else -> SavedHubDomain.Hub(lists)
        }
    }

    fun toListPreview(dto: PropertyListPreviewDto): ListPreview {
        return ListPreview(
            id = dto.id,
            name = dto.name,
            avatars = dto.avatars.map { collaboratorAvatar(it) },
            properties = mapper.toDomains(dto.properties),
        )
    }

    /**
     * Collaboration is always reported as Supported. With 14 or more collaborators, limitReached
     * is true, and with 13 it is false. Unknown permission strings are dropped, and duplicate
     * permissions merge in the set.
     */
    fun toCollaborationState(dto: PropertyListDto): CollaborationState =
        CollaborationState(
            invitationUrl = dto.invitationUrl,
            capability = CollaborationCapability.Supported(
                user = dto.currentUser.toDomain(),
                limitReached = dto.collaborators.size >= MAX_LIST_COLLABORATORS,
                collaborators = dto.collaborators.map { it.toDomain() },
            ),
            permissions = dto.permissions.mapNotNull { toListPermission(it) }.toSet(),
        )

    private fun PropertyListCollaboratorDto.toDomain(): Collaborator =
        Collaborator(
            id = id,
            name = name,
            role = collaboratorRole(role),
            avatar = collaboratorAvatar(avatar),
        )

    /**
     * Only the exact string "OWNER" gives Owner; every other role, including an empty one, is
     * Collaborator.
     */
    private fun collaboratorRole(roleDto: String): CollaboratorRole =
        when (roleDto) {
            TYPE_OWNER -> CollaboratorRole.Owner
            else -> CollaboratorRole.Collaborator
        }

    /**
     * "##" marks an anonymous avatar. Any other value is cut to its first two characters, so "ABC"
     * becomes "AB", while shorter strings such as "A" or "" stay as they are.
     */
    private fun collaboratorAvatar(avatarDto: String): ListAvatar =
        when (avatarDto) {
            AVATAR_ANONYMOUS -> ListAvatar.Anonymous
            else -> ListAvatar.Initials(
                avatarDto.take(AVATAR_LENGTH),
            )
        }

    private fun toListPermission(permission: String): ListPermission? =
        when (permission) {
            PERMISSION_SHARE_LIST -> ListPermission.ShareList
            PERMISSION_LEAVE_LIST -> ListPermission.LeaveList
            PERMISSION_DELETE_LIST -> ListPermission.DeleteList
            PERMISSION_REMOVE_COLLABORATOR -> ListPermission.RemoveCollaborator
            PERMISSION_RENAME_LIST -> ListPermission.RenameList
            else -> null
        }

    /**
     * The favourites name comes from a string resource rather than the DTO, and favourites never
     * shows avatars.
     */
    private fun toFavouritesPreview(dto: FavouritesPreviewDto): ListPreview =
        ListPreview(
            id = "FAVOURITES_LIST_ID",
            name = stringRes.resolve(R.string.saved_properties_favourites),
            avatars = emptyList(),
            properties = mapper.toDomains(dto.properties),
        )

    /**
     * The branches are tried in order. In each HTTP branch, && runs the HttpException cast only
     * after isHttpException is true. A 409 means the name is taken. A 400 counts as the max-lists
     * error only when contains matches "MAX_LISTS"; any other 400 falls through to
     * RequestedFailed.
     */
    fun toListActionError(error: Throwable): ListActionError =
        when {
            error.isHttpException && (error as HttpException).code() == ERROR_CODE_CONFLICT_NAME ->
                ListActionError.ListNameAlreadyExists

            error.isHttpException && (error as HttpException).code() == ERROR_CODE_MAX_LISTS_REACHED && error.contains(
                ERROR_MESSAGE_INFO_MAX_LISTS_REACHED,
            ) ->
                ListActionError.MaxAmountOfListsReached

            // Connectivity is tested before the 401 branch, so an error that matches both cases
            // becomes ConnectivityError.
            error.isConnectivityError ->
                ListActionError.ConnectivityError

            error.isHttpException && (error as HttpException).code() == 401 ->
                ListActionError.Unauthorised

            else ->
                ListActionError.RequestedFailed
        }

    /**
     * Only connectivity failures get their own type; every HTTP status, including 401 and 409,
     * becomes RequestedFailed.
     */
    fun toDeleteListError(error: Throwable): DeleteListError =
        when {
            error.isConnectivityError ->
                DeleteListError.ConnectivityError

            else ->
                DeleteListError.RequestedFailed
        }
}

/**
 * These are the exact wire values that the mapping functions above compare against.
 */
private const val AVATAR_ANONYMOUS = "##"
private const val AVATAR_LENGTH = 2
private const val PERMISSION_SHARE_LIST = "SHARE_LIST"
private const val PERMISSION_LEAVE_LIST = "LEAVE_LIST"
private const val PERMISSION_DELETE_LIST = "DELETE_LIST"
private const val PERMISSION_REMOVE_COLLABORATOR = "REMOVE_COLLABORATOR"
private const val PERMISSION_RENAME_LIST = "RENAME_LIST"
private const val TYPE_COLLABORATIVE = "COLLABORATIVE"
private const val TYPE_OWNER = "OWNER"
/**
 * limitReached compares against this as the collaborators list size, so the limit is hit at 14
 * entries.
 */
private const val MAX_LIST_COLLABORATORS = 14
private const val ERROR_CODE_CONFLICT_NAME = 409
private const val ERROR_CODE_MAX_LISTS_REACHED = 400
private const val ERROR_MESSAGE_INFO_MAX_LISTS_REACHED = "MAX_LISTS"
