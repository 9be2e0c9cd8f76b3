/*
 * Turns saved-property domain results into screen state, snackbars, confirmation dialogs and
 * collaboration modal models for one saved property list. mapFromDomainToUiState picks a single
 * screen state from the load status, whether any properties exist and how many filters are active.
 * It builds cards with mapToSavedPropertyListItemUi and the collaboration header with
 * mapCollaborationUi. When a page fails while cards are already on screen, the list keeps a
 * trailing Loader row and mapSnackbar supplies the retry snackbar. Rows built for the
 * collaboration modal carry the action that getLeaveListConfirmDialog later turns into a
 * confirmation.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.saved.listpreview.presentation.ListAvatarUiMapper
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper
import com.cytezo.android.modules.savedproperty.presentation.model.NoteUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyCardActions
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyListItemUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyPriceInfoUi
import com.cytezo.domain.savedproperty.CollaborationCapability
import com.cytezo.domain.savedproperty.CollaborationState
import com.cytezo.domain.savedproperty.CollaboratorRole
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertyFilters
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.toSingleLine
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import java.util.Locale
import javax.inject.Inject
import com.cytezo.ui.R as RmR

/**
 * Holds only injected collaborators and keeps no state between calls, so device telephony support
 * and string lookups are read again on every mapping.
 */
class PropertyListUiStateMapper @Inject constructor(
    private val deviceInfo: DeviceInfo,
    private val stringRes: StringResolver,
    private val sortTypeMapper: SortTypeMapper,
    private val listsMapperUi: PropertyListMapperUi,
    private val avatarMapper: ListAvatarUiMapper,
) {

    /**
     * Returns the pagination-error snackbar only when the status is Failure or NoConnection and at
     * least one property is already loaded. When the list is empty, mapFromDomainToUiState shows a
     * full-screen Failure or NoConnection state instead, so this returns null.
     */
    fun mapSnackbar(
        domain: SavedProperties,
        onPaginationRetry: () -> Unit,
    ): SnackbarUi? {
        // The snackbar is built on every call, even when the takeIf below discards it.
        val snackbar = SnackbarUi.Active(
            stringRes.resolve(R.string.saved_properties_loading_error),
            stringRes.resolve(RmR.string.try_again),
            actionClicked = { onPaginationRetry() },
        )
        // Other ErrorOccurred subtypes, such as MaxSupportedPropertiesExceed, don't count here
        // because that case is shown as a dialog.
        val isError = domain.status is SavedProperties.Status.ErrorOccurred.Failure ||
            domain.status is SavedProperties.Status.ErrorOccurred.NoConnection
        return snackbar.takeIf { isError && domain.properties.isNotEmpty() }
    }

    /**
     * Branch order matters: the max-exceeded check wins, then empty-list errors, then empty with
     * filters, then plain empty, and only a non-empty list gives Data. For example, zero
     * properties with a NoConnection status and two filters gives NoConnection, not
     * EmptyFilteredState.
     */
    fun mapFromDomainToUiState(
        domain: SavedProperties,
        previousState: PropertyListUiState,
        sort: SavedPropertySort,
        filters: SavedPropertyFilters,
        actions: PropertyListActions,
        maxSupportedNumber: Int,
        isWidgetVisible: Boolean,
        collaborationTooltipSeen: Boolean,
    ): PropertyListUiState {
        // Handle max supported properties exceeded as a special case
        val dialogState = if (domain.status == SavedProperties.Status.ErrorOccurred.MaxSupportedPropertiesExceed) {
            // This dialog can't be dismissed and has no negative button, so ConfirmReload is the
            // only way out.
            PropertyListDialogStateUi.Active(
                title = stringRes.resolve(R.string.saved_properties_max_supported_properties_error_title),
                text = stringRes.getString(
                    resId = R.string.saved_properties_max_supported_properties_error_body,
                    maxSupportedNumber,
                ),
                positiveButtonText = stringRes.resolve(R.string.ok),
                positiveAction = PropertyListDialogAction.ConfirmReload,
                negativeButtonText = null,
                canBeDismissed = false,
            )
        } else {
            // Otherwise the dialog already on screen is carried over, so an open delete or leave
            // dialog survives a data refresh.
            previousState.dialog
        }

        // Counts only type, transaction and location; for example, type and location set gives 2,
        // which becomes the filter badge.
        val numberOfFilters =
            listOf(filters.propertyType, filters.transaction, filters.location).count { it != null }

        // Keep the current content and show the error dialog on top of it
        return if (domain.status == SavedProperties.Status.ErrorOccurred.MaxSupportedPropertiesExceed) {
            // Keeping Data when possible leaves the loaded cards visible under the dialog; with no
            // data yet, a Loading state carries the dialog.
            if (previousState is PropertyListUiState.Data) {
                previousState.copy(dialog = dialogState)
            } else {
                PropertyListUiState.Loading(dialog = dialogState)
            }
        } else if (domain.properties.isEmpty() && domain.status is SavedProperties.Status.ErrorOccurred.Failure) {
            // An empty list with an error becomes a full-screen state; these states carry no
            // dialog, so any previous dialog is dropped.
            PropertyListUiState.Failure
        } else if (domain.properties.isEmpty() && domain.status is SavedProperties.Status.ErrorOccurred.NoConnection) {
            PropertyListUiState.NoConnection
        } else if (domain.properties.isEmpty() && numberOfFilters != 0) {
            // Filters are checked before the plain empty state, so a list emptied by filtering
            // isn't shown as having no saved properties.
            PropertyListUiState.EmptyFilteredState
        } else if (domain.properties.isEmpty()) {
            // The collaboration header is still mapped here, so an empty list keeps its
            // collaboration header.
            PropertyListUiState.NoProperties(
                collaboration = mapCollaborationUi(domain.collaborationState, collaborationTooltipSeen),
                titleRes = R.string.saved_properties_empty_list_title,
                descriptionRes = R.string.saved_properties_empty_list_text,
                imageRes = R.drawable.illustartion_papers_house,
            )
        } else {
            // The count text uses domain.total rather than the number of loaded cards, falling
            // back to 0 when the total is null; a filter count of zero becomes a null badge.
            PropertyListUiState.Data(
                collaboration = mapCollaborationUi(domain.collaborationState, collaborationTooltipSeen),
                savedProperties = domain.properties.map { property ->
                    mapToSavedPropertyListItemUi(property, actions)
                } + if (domain.status == SavedProperties.Status.MoreAvailable ||
                    domain.status is SavedProperties.Status.ErrorOccurred
                ) {
                    // A trailing Loader row is added when more pages exist and also on any error,
                    // so a failed page keeps the row in place while mapSnackbar offers the retry.
                    listOf(SavedPropertyListItemUi.Loader)
                } else {
                    emptyList()
                },
                isWidgetVisible = isWidgetVisible,
                propertiesCountText = stringRes.getQuantity(
                    resId = R.plurals.saved_properties_count_text,
                    quantity = domain.total ?: 0,
                ),
                sort = sortTypeMapper.mapToSortTypeUi(sort),
                filterBadge = numberOfFilters.takeIf { it != 0 },
                dialog = dialogState,
            )
        }
    }

    /**
     * The caller's retry function is wrapped in a lambda and is invoked each time the snackbar
     * action is clicked.
     */
    fun getSomethingWentWrongSnackbar(retryAction: () -> Unit): SnackbarUi.Active {
        return SnackbarUi.Active(
            message = stringRes.resolve(R.string.something_went_wrong),
            actionText = stringRes.resolve(RmR.string.try_again),
            actionClicked = { retryAction() },
        )
    }

    /**
     * Same shape as the generic error snackbar, differing only in the connection-error message.
     */
    fun getNoConnectionSnackbar(retryAction: () -> Unit): SnackbarUi.Active {
        return SnackbarUi.Active(
            message = stringRes.resolve(R.string.generic_connection_error),
            actionText = stringRes.resolve(RmR.string.try_again),
            actionClicked = { retryAction() },
        )
    }

    fun getDeleteListConfirmDialog(
        collaboration: PropertyListCollaborationUi,
    ): PropertyListDialogStateUi.Active {
        // More than one avatar selects the collaborative warning text; NotCollaborative, or a
        // Collaborative state with one avatar, gets the plain delete text.
        val bodyResId =
            if (collaboration is PropertyListCollaborationUi.Collaborative && collaboration.avatars.size > 1) {
                R.string.saved_properties_delete_collaborative_dialog_text
            } else {
                R.string.saved_properties_delete_dialog_text
            }
        return PropertyListDialogStateUi.Active(
            title = stringRes.resolve(R.string.saved_properties_delete_menu_title),
            text = stringRes.resolve(bodyResId),
            negativeButtonText = stringRes.resolve(RmR.string.cancel),
            positiveButtonText = stringRes.resolve(R.string.saved_properties_delete_dialog_confirm_button),
            positiveAction = PropertyListDialogAction.ConfirmDeleteList,
            canBeDismissed = true,
        )
    }

    /**
     * Serves both removing another collaborator and leaving the list yourself. A Remove action
     * puts the collaborator's name in the title; any other action uses the leave wording with the
     * list title.
     */
    fun getLeaveListConfirmDialog(
        listTitle: String,
        collaborator: CollaboratorUi,
    ): PropertyListDialogStateUi.Active {
        val isRemove = collaborator.action == CollaboratorAction.Remove

        val titleString = if (isRemove) {
            stringRes.getString(R.string.collaboration_remove_dialog_title, collaborator.name)
        } else {
            stringRes.getString(R.string.collaboration_leave_dialog_title, listTitle)
        }

        val textRes =
            if (isRemove) R.string.collaboration_remove_dialog_text
            else R.string.collaboration_leave_dialog_text

        val confirmButtonRes =
            if (isRemove) R.string.collaboration_remove_dialog_confirm_button
            else R.string.collaboration_leave_dialog_confirm_button

        // The collaborator's action and id travel in the positive action, so the confirm handler
        // receives both who is affected and whether this is a remove or a leave.
        return PropertyListDialogStateUi.Active(
            title = titleString,
            text = stringRes.resolve(textRes),
            negativeButtonText = stringRes.resolve(RmR.string.cancel),
            positiveButtonText = stringRes.resolve(confirmButtonRes),
            positiveAction = PropertyListDialogAction.ConfirmRemoveCollaborator(
                action = collaborator.action,
                collaboratorId = collaborator.id,
            ),
            canBeDismissed = true,
        )
    }

    /**
     * An unsupported capability gives NotCollaborative. Otherwise the avatar row starts with the
     * current user, followed by the collaborators.
     */
    private fun mapCollaborationUi(
        domain: CollaborationState,
        collaborationTooltipSeen: Boolean,
    ): PropertyListCollaborationUi {
        val capability = domain.capability
        if (capability !is CollaborationCapability.Supported) {
            return PropertyListCollaborationUi.NotCollaborative
        }

        val avatars = (listOf(capability.user) + capability.collaborators).map { it.avatar }
        val truncatedAvatars = avatarMapper.fullTruncatedSet(avatars)
        // A plus icon is shown while nobody else has joined, and an edit icon once at least one
        // collaborator exists.
        val iconRes = if (capability.collaborators.isEmpty()) {
            RmR.drawable.ic_plus
        } else {
            RmR.drawable.ic_edit_collaborators
        }

        // The header is enabled for users with ShareList, or when there are more than one other
        // collaborator even without that permission; for example, no ShareList and exactly one
        // collaborator leaves it disabled.
        val canManage =
            (domain.permissions.contains(ListPermission.ShareList) || capability.collaborators.size > 1)

        // The tooltip appears only until it has been seen, and only for users with ShareList.
        return PropertyListCollaborationUi.Collaborative(
            avatars = truncatedAvatars,
            iconRes = iconRes,
            isEnabled = canManage,
            showTooltip = !collaborationTooltipSeen && domain.permissions.contains(ListPermission.ShareList),
        )
    }

    /**
     * Builds one card. Zero bedroom or bathroom counts become null, and the type's first character
     * is title-cased ("flat" to "Flat"). addedOrReduced is kept only when it contains REDUCED.
     * Off-market cards show the uppercased off-the-market label; on-market cards use the
     * uppercased propertyStatus, or null when it is blank. Calling needs a non-blank number,
     * device telephony, an on-market listing, and neither overseas nor commercial; messaging needs
     * only the last three. Each card action captures this property.
     */
    private fun mapToSavedPropertyListItemUi(
        savedProperty: SavedProperty,
        actions: PropertyListActions,
    ) = SavedPropertyListItemUi.Property(
        id = savedProperty.id,
        bedrooms = savedProperty.bedrooms
            .takeIf { it > 0 },
        bathrooms = savedProperty.bathrooms
            .takeIf { it > 0 },
        propertyType = savedProperty.propertyType
            ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }.orEmpty(),
        propertyAddress = savedProperty.address.toSingleLine(),
        addedOrReduced = savedProperty.addedOrReduced?.takeIf { it.contains(REDUCED) },
        userStatus = savedProperty.userStatus,
        offMarketInformation = stringRes.resolve(R.string.map_off_the_market_label)
            .uppercase(Locale.getDefault())
            .takeUnless { savedProperty.isStillOnMarket }
            ?: savedProperty.propertyStatus?.uppercase(Locale.getDefault())
                ?.takeIf { it.isNotBlank() },
        isStillOnMarket = savedProperty.isStillOnMarket,
        logoUrl = savedProperty.branch.logoUrl?.takeUnless { it.isBlank() },
        isBranchLogoSquare = true,
        images = savedProperty.images,
        priceInfo = SavedPropertyPriceInfoUi(
            priceText = savedProperty.price,
            priceQualifier = savedProperty.priceQualifier,
        ),
        actions = SavedPropertyCardActions(
            onUnsaveClick = { actions.unsavePropertyOnClick(savedProperty) },
            onEmailCLick = { actions.emailOnClick(savedProperty) },
            onCallClick = { actions.callOnClick(savedProperty) },
            onShareClick = { actions.shareClicked(savedProperty) },
            onCardClick = { actions.cardOnClick(savedProperty) },
            onNoteClick = { actions.noteOnClick(savedProperty) },
            onNoteIconClick = { actions.noteOnIconClick(savedProperty) },
        ),
        isCallButtonEnabled = savedProperty.telephoneNumber?.isNotBlank() == true &&
            deviceInfo.isTelephoneEnabled() && savedProperty.isStillOnMarket &&
            !savedProperty.isOverseas && !savedProperty.isCommercial,
        isMessageButtonEnabled = savedProperty.isStillOnMarket &&
            !savedProperty.isOverseas && !savedProperty.isCommercial,
        note = NoteUi(
            icon = if (savedProperty.note == null) {
                // A null note selects the add icon and label; any non-null note selects the edit
                // pair.
                RmR.drawable.ic_add_note
            } else {
                RmR.drawable.ic_edit_note
            },
            iconLabel = if (savedProperty.note == null) {
                RmR.string.add_note
            } else {
                RmR.string.edit_note
            },
            text = savedProperty.note,
        ),
        isNegotiation = savedProperty.isCommercial || savedProperty.isOverseas,
    )

    /**
     * Shows the collaborator rows only when collaboration is supported and at least one
     * collaborator exists besides the user; otherwise the invitation content is used.
     */
    fun mapCollaborationModal(
        state: CollaborationState,
        listTitle: String,
    ): ListCollaborationModalUi {
        val capability = state.capability

        val collaborators =
            (capability as? CollaborationCapability.Supported)?.collaborators
                ?.takeIf { it.isNotEmpty() }

        val content = if (capability is CollaborationCapability.Supported && collaborators != null) {
            mapCollaboratorsModalContent(capability, state.permissions)
        } else {
            ListCollaborationModalContent.InvitationUi
        }

        // The order decides the share button: without ShareList there is none, and a reached limit
        // blocks sharing even if a link exists. An existing invitation URL allows direct sharing;
        // otherwise a link must be requested first.
        val shareActionState = when {
            ListPermission.ShareList !in state.permissions -> ShareActionState.None
            capability is CollaborationCapability.Supported && capability.limitReached -> ShareActionState.LimitReached
            state.invitationUrl != null -> ShareActionState.Share
            else -> ShareActionState.RequestLink
        }

        return ListCollaborationModalUi(
            listTitle = listTitle,
            content = content,
            shareAction = shareActionState,
        )
    }

    /**
     * Rows list the user first, then the collaborators, in the same order as the avatar list, so
     * the indexing assumes fullSet returns at least one entry per avatar it is given.
     */
    private fun mapCollaboratorsModalContent(
        collaborationCapability: CollaborationCapability.Supported,
        permissions: Set<ListPermission>,
    ): ListCollaborationModalContent.Collaborators {
        val allCollaborators =
            listOf(collaborationCapability.user) + collaborationCapability.collaborators

        val avatars = allCollaborators.map { it.avatar }
        val avatarsUi = avatarMapper.fullSet(avatars)

        // The current user is matched by id and shown with the localized "you" label. The user can
        // only get Leave, and only with LeaveList; others can only get Remove, and only with
        // RemoveCollaborator. A missing permission gives None.
        val collaboratorsUi = allCollaborators.mapIndexed { index, collaborator ->
            val isYou = collaborator.id == collaborationCapability.user.id
            CollaboratorUi(
                id = collaborator.id,
                name = if (isYou) {
                    stringRes.resolve(R.string.collaboration_modal_you)
                } else {
                    collaborator.name
                },
                isOwner = collaborator.role == CollaboratorRole.Owner,
                avatar = avatarsUi[index],
                action = if (isYou) {
                    if (ListPermission.LeaveList in permissions) {
                        CollaboratorAction.Leave
                    } else {
                        CollaboratorAction.None
                    }
                } else {
                    if (ListPermission.RemoveCollaborator in permissions) {
                        CollaboratorAction.Remove
                    } else {
                        CollaboratorAction.None
                    }
                },
            )
        }

        return ListCollaborationModalContent.Collaborators(collaboratorsUi)
    }

    /**
     * Builds a PropertyListModalConfig for one property, converting its channel to the analytics
     * form and mapping the user's lists through listsMapperUi.
     */
    fun mapListModal(
        info: SavedPropertiesListsInfo,
        savedProperty: SavedProperty,
        screenName: ScreenName,
        propertyWasFavourited: Boolean,
    ) = PropertyListModalConfig(
        screenName = screenName,
        channel = savedProperty.channel.toAnalyticsChannel(),
        propertyId = savedProperty.id,
        propertyWasFavourited = propertyWasFavourited,
        maxListsReached = info.maxListsReached,
        lists = listsMapperUi.toPropertyListsUi(info.lists),
    )
}

/**
 * Matched as a case-sensitive substring of addedOrReduced; labels without it are dropped from the
 * card.
 */
private const val REDUCED = "Reduced"
