/*
 * Drives one saved-properties screen, either the favourites collection or a single list, depending
 * on which SavedPropertiesUseCase the Factory passes in. On construction it sets Loading, starts a
 * refresh and collects the use case's state flow through a collector that turns each emission into
 * a PropertyListUiState via mapState. The first loaded result also goes to a separate tracking
 * collector. User actions from cards, dialogs, the sort and filter sheets and the collaboration
 * modal become use case calls on the background or io scope. Navigation, sharing, snackbars, top
 * bar actions and titles are pushed out through the constructor callbacks, while the screen and
 * the collaboration modal are exposed as two StateFlows.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import androidx.annotation.VisibleForTesting
import com.cytezo.android.R
import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfoMapper
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher
import com.cytezo.android.modules.saved.hub.data.PropertyListFacade
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand
import com.cytezo.android.modules.saved.listpreview.domain.PropertyListWidgetUseCase
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase
import com.cytezo.android.modules.saved.propertylist.domain.PropertyListTracker
import com.cytezo.android.modules.savedproperty.domain.SavedPropertyNoteMapper
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertyFiltersMapper
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyListItemUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.domain.savedproperty.PropertyListUseCase
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.domain.savedproperty.SavedPropertiesUseCase
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.map.MapActivity
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.cytezo.utility.logging.runLoggingError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The runtime type of useCase picks the mode. FavouritePropertiesUseCase enables load-more,
 * filters and reload-default. PropertyListUseCase enables the list map route, collaboration, leave
 * and delete. isBackNavigationAvailable also controls whether the create-list widget and the
 * CreateList top bar action can appear.
 */
class PropertyListUiModel(
    internal val useCase: SavedPropertiesUseCase,
    private val uiStateMapper: PropertyListUiStateMapper,
    private val logPhoneCall: LogPropertyPhoneCallUseCase,
    private val propertyEnquiryInfoMapper: PropertyEnquiryInfoMapper,
    private val notesMapper: SavedPropertyNoteMapper,
    private val notesLauncher: PropertyNoteLauncher,
    private val sortTypeMapper: SortTypeMapper,
    internal val filtersMapper: SavedPropertyFiltersMapper,
    private val strings: StringResolver,
    private val widgetUseCase: PropertyListWidgetUseCase,
    private val unsavePropertyUseCase: UnsavePropertyUseCase,
    private val scope: UiModelCoroutineScope,
    private val trackerFactory: PropertyListTracker.Factory,
    private val tooltipUseCase: CollaborationTooltipUseCase,
    private val onSort: (SavedHubViewCommand.Sort) -> Unit,
    private val onFilter: (SavedHubViewCommand.Filters) -> Unit,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val openUrl: (String) -> Unit,
    private val share: (String) -> Unit,
    private val navigateToCall: (String) -> Unit,
    private val onSnackbarChanged: (SnackbarUi) -> Unit,
    private val onCreateListOnWidgetClick: () -> Unit,
    private val onBackPressed: () -> Unit,
    internal val onTopBarActionsChanged:  (Set<SavedHubTopBarAction>) -> Unit,
    internal val onTitleChanged: (String) -> Unit,
    private val onDisplayUnsaveModal: (SavedHubViewCommand.ShowPropertyListModal) -> Unit,
    private val dispatchers: CoroutineDispatchers,
    private val savedEventUiMapper: SavedEventUiMapper,
    val isBackNavigationAvailable: Boolean,
    remoteConfig: RemoteConfigUseCase,
) {
    // Internal so the collector classes in this package can assign it. It starts at Loading, so
    // the screen shows a loader until the first domain emission is mapped. Most handlers read its
    // current value, copy the Data or NoProperties variant and write the copy back.
    internal val _state = MutableStateFlow<PropertyListUiState>(PropertyListUiState.Loading())
    private val state: StateFlow<PropertyListUiState> = _state

    // Kept apart from the screen state, so opening or closing the collaboration modal never
    // rebuilds the list. It is Inactive until onCollaborationRowPressed makes it Active.
    private val _collaborationModalState = MutableStateFlow<PropertyListCollaborationModalState>(PropertyListCollaborationModalState.Inactive)
    private val collaborationModalState: StateFlow<PropertyListCollaborationModalState> = _collaborationModalState

    // Lazy so the tracker is built on first use. The use case never changes, so whether it is the
    // favourites or list flavour is fixed for the model's lifetime.
    internal val tracker by lazy { trackerFactory.create(isFavourites(useCase)) }

    // Read once at construction. The same cap feeds the sort error text, the filter error and the
    // state mapper, so all three show the same number.
    private val maxSupportedNumber: Int = remoteConfig.getConfig(RemoteConfig.SavedPropertiesMaxSupportedNumber::class.java).value

    // refresh runs first, so Loading is set and top bar actions are cleared before either
    // collector is launched.
    init {
        refresh()
        scope.ui {
            // Every domain emission is mapped on the UI scope. A list's title and the top bar
            // actions are published before the new state is assigned.
            useCase.state.collect(PropertyListUiModelStateCollector(this@PropertyListUiModel))
        }
        scope.background {
            // Only the first result with a known total is tracked as the load; the state is left
            // to the collector above.
            PropertyListUiModelFilterFlow(useCase.state).take(1).collect(PropertyListUiModelLoadedCollector(this@PropertyListUiModel))
        }
    }

    // Exposes the read-only view; only this class and its collectors write _state.
    fun getState() = state

    // Read-only view of the modal state for the screen.
    fun getCollaborationModalState() = collaborationModalState

    // Only favourites paginate; for a list this is a no-op, which also makes onPaginationRetry do
    // nothing beyond clearing the snackbar.
    fun onLoadMore() {
        if (isFavourites(useCase)) {
            scope.background { (useCase as FavouritePropertiesUseCase).getMoreProperties() }
        }
    }

    // Loading is set synchronously, which also empties the top bar. Favourites retry by fetching
    // the next page, while a list runs a full refresh.
    fun onRetry() {
        setLoadingState()

        scope.background {
            if (isFavourites(useCase)) {
                (useCase as FavouritePropertiesUseCase).getMoreProperties()
            } else {
                useCase.refresh()
            }
        }
    }

    // Clears any visible snackbar first, so an older message does not sit on top of the unsave
    // flow.
    private fun onUnsavePressed(savedProperty: SavedProperty) {
        scope.ui {
            onSnackbarChanged(SnackbarUi.Inactive)
            unsave(savedProperty)
        }
    }

    // The heart is marked in progress before the network call. This method never clears it; only
    // onSavedEvent resets it, and only when the event mapper reports false. The modal opens only
    // when the call succeeds and returns SavedPropertiesListsInfo; any other success value or an
    // error opens nothing.
    private suspend fun unsave(savedProperty: SavedProperty) {
        // The analytics screen name depends on the mode, so the same unsave is attributed to the
        // "all" or the "list" screen.
        val screenName = if (isFavourites(useCase)) ScreenName.SavedPropertiesAll else ScreenName.SavedPropertiesList
        setHeartAnimation(savedProperty.id, true)

        val response = withContext(dispatchers.io) {
            unsavePropertyUseCase.unsaveProperty(savedProperty.id, screenName, savedProperty.channel.toAnalyticsChannel())
        }
        if (response is Success) {
            val state = response.value
            if (state is SavedPropertiesListsInfo) {
                val data = uiStateMapper.mapListModal(state, savedProperty, screenName, false)
                onDisplayUnsaveModal(SavedHubViewCommand.ShowPropertyListModal(data))
            }
        }
    }

    // Works only in the Data state; in every other state nothing changes. If no row has the id it
    // returns without emitting. Otherwise only a matching Property row is copied, and any other
    // row type with that id is kept as it is.
    private fun setHeartAnimation(propertyId: Long, heartActionInProgress: Boolean) {
        val state = _state.value
        if (state is PropertyListUiState.Data) {
            val savedProperties = state.savedProperties
            if (!savedProperties.any { it.id == propertyId }) return
            val updatedSavedProperties = savedProperties.map { property ->
                if (property.id == propertyId && property is SavedPropertyListItemUi.Property) {
                    property.copy(heartActionInProgress = heartActionInProgress)
                } else {
                    property
                }
            }
            _state.update {
                state.copy(savedProperties = updatedSavedProperties)
            }
        }
    }

    // Passing false leaves the dialog open. Otherwise, on the UI scope, the dialog is cleared in
    // the Data or NoProperties state, and any other state is left alone.
    fun onDismissDialog(canBeDismissed: Boolean = true) {
        if (!canBeDismissed) return

        scope.ui {
            (_state.value as? PropertyListUiState.Data)?.let { data ->
                val updatedData = data.copy(dialog = PropertyListDialogStateUi.Inactive)
                _state.value = updatedData
            } ?: run {
                (_state.value as? PropertyListUiState.NoProperties)?.let { noProperties ->
                    val updatedNoProperties = noProperties.copy(dialog = PropertyListDialogStateUi.Inactive)
                    _state.value = updatedNoProperties
                }
            }
        }
    }

    // Maps each dialog confirmation to its handler; the remove-collaborator case carries its
    // action and collaborator id.
    fun onConfirmDialog(action: PropertyListDialogAction)  = when (action) {
        PropertyListDialogAction.ConfirmReload -> onConfirmReload()
        PropertyListDialogAction.ConfirmDeleteList -> onConfirmDeleteList()
        is PropertyListDialogAction.ConfirmRemoveCollaborator ->
            onConfirmRemoveCollaborator(action.action, action.collaboratorId)
    }

    // When the cap is exceeded, the four price and listing-date options get false while the two
    // saved-date options take no flag. Example: maxSupportedPropertiesExceed = true gives
    // LowestPrice(false) and a non-null error text built with maxSupportedNumber. When it is
    // false, the error is null through takeIf.
    fun onSort() {
        val max = useCase.maxSupportedPropertiesExceed
        onSort.invoke(
            SavedHubViewCommand.Sort(
                options = listOf(
                    SortTypeUi.NewestSaved,
                    SortTypeUi.OldestSaved,
                    SortTypeUi.LowestPrice(!max),
                    SortTypeUi.HighestPrice(!max),
                    SortTypeUi.NewestListed(!max),
                    SortTypeUi.OldestListed(!max),
                ),
                error = strings.getString(R.string.saved_properties_max_supported_properties_sort_modal_error, maxSupportedNumber).takeIf { max },
                currentOption = sortTypeMapper.mapToSortTypeUi(useCase.currentSort),
                onSortSelected = { onSortPropertiesPressed(it) },
            )
        )
    }

    // takeIf on the model itself returns null in list mode, so lists never get a filter command.
    // For favourites, the current domain filters are mapped to their UI forms, and the sheet's
    // selection is routed back to onFiltersSelected.
    fun getFilterCommand() = takeIf { isFavourites(useCase) }?.let {
        val filters = useCase.currentFilters
        SavedHubViewCommand.Filters(
            currentTransaction = filtersMapper.toTransactionUi(filters.transaction),
            currentChannel = filtersMapper.toChannelUi(filters.propertyType),
            currentLocation = filtersMapper.toLocationUi(filters.location),
            error = filtersMapper.getError(maxSupportedNumber, useCase.maxSupportedPropertiesExceed),
            onFiltersSelected = { transaction, channel, location ->
                onFiltersSelected(transaction, channel, location)
            }
        )
    }

    // The tracking event fires before the mode check, so it is recorded even in list mode, where
    // no sheet is shown.
    fun onChangeFilters() {
        tracker.onChangeFiltersTriggered()
        getFilterCommand()?.let {
            onFilter(it)
        }
    }

    // Tracking and call logging always run; the dialler opens only when the property has a
    // telephone number.
    private fun onCallButtonPressed(savedProperty: SavedProperty) {
        tracker.callAgent(savedProperty.channel)
        scope.background { logPhoneCall(savedProperty) }
        savedProperty.telephoneNumber?.let { telephoneNumber ->
            navigateToCall(telephoneNumber)
        }
    }

    // Builds the enquiry route from the property and its channel, then navigates through the
    // shared navigation callback.
    private fun onEmailButtonPressed(savedProperty: SavedProperty) {
        tracker.contactAgent(savedProperty.channel, savedProperty.transactionType)
        val route = EnquiryRoutes.createPropertyEnquiryRoute(
            propertyEnquiryInfoMapper.mapToPropertyEnquiryInfo(
                savedProperty,
                savedProperty.channel
            )
        )
        navigateTo(NavigationContract.Input(route))
    }

    // Commercial or overseas properties open their web URL; every other property opens the in-app
    // details route by id.
    private fun onCardPressed(savedProperty: SavedProperty) {
        tracker.navigateToProperty(
            channel = savedProperty.channel,
            transactionType = savedProperty.transactionType,
            isCommercial = savedProperty.isCommercial,
            isOverseas = savedProperty.isOverseas
        )
        if (savedProperty.isCommercial || savedProperty.isOverseas) {
            openUrl(savedProperty.url)
        } else {
            navigateTo(NavigationContract.Input(createPropertyDetailsRoute(savedProperty.id)))
        }
    }

    // Choosing the sort that is already active returns early, so there is no tracking and no
    // reload. Otherwise Loading is set on the UI scope, then the sort runs on io. The sorted list
    // arrives through the collected use case state, not through the result of this call.
    private fun onSortPropertiesPressed(sortTypeUi: SortTypeUi) {
        val selectedOption = sortTypeMapper.mapToSavedPropertySort(sortTypeUi)
        if (selectedOption == useCase.currentSort) return

        tracker.sortSelected(sortTypeUi)

        scope.ui {
            setLoadingState()

            scope.io {
                useCase.sortProperties(selectedOption)
            }
        }
    }

    // Only acts in favourites mode; for a list the selection is dropped without tracking. Like
    // sorting, it sets Loading and relies on the state flow for the filtered result.
    private fun onFiltersSelected(
        transactionType: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi,
    ) {
        if (isFavourites(useCase)) {
            tracker.filtersSelected(transactionType, channel, location)

            scope.ui {
                setLoadingState()
                scope.io {
                    (useCase as FavouritePropertiesUseCase).applyFilters(
                        filtersMapper.toTransactionDomain(transactionType),
                        filtersMapper.toPropertyTypeDomain(channel),
                        filtersMapper.toLocationDomain(location),
                    )
                }
            }
        }
    }

    // A list opens the map scoped to its id and title; favourites open the favourites map.
    fun onMapViewPressed() {
        tracker.navigateToMap()
        val route = if (isPropertyList(useCase)) {
            MapActivity.propertyListRoute(
                listTitle = (useCase as PropertyListUseCase).listTitle,
                listId = (useCase as PropertyListUseCase).listId,
            )
        } else {
            MapActivity.favouritesRoute()
        }
        navigateTo(NavigationContract.Input(route))
    }

    fun onSnackbarDismiss() {
        onSnackbarChanged(SnackbarUi.Inactive)
    }

    // Takes the first value of the use case state and returns without opening the modal if there
    // is none or it has no collaboration state. In favourites mode the mapper gets an empty title.
    fun onCollaborationRowPressed() {
        scope.ui {
            val collaborationState = useCase.state.firstOrNull()?.collaborationState ?: return@ui
            _collaborationModalState.value = PropertyListCollaborationModalState.Active(
                uiStateMapper.mapCollaborationModal(
                    collaborationState,
                    (useCase as? PropertyListUseCase)?.listTitle ?: ""
                )
            )
            tracker.collaborationModalOpened()
        }
    }

    // Closes the modal; several collaboration flows call this before showing a dialog, a share
    // sheet or a snackbar.
    fun onDismissCollaborationModal() {
        _collaborationModalState.value = PropertyListCollaborationModalState.Inactive
    }

    // Persists that the tooltip was seen; the next mapState reads it back through
    // collaborationTooltipSeen.
    fun onCollaborationTooltipDismissed() {
        tooltipUseCase.saveCollaborationTooltipSeen()
    }

    // Always closes the modal first. The confirm dialog appears only for a collaborator whose
    // action is not None, and only in list mode. It is attached to the Data or NoProperties state;
    // in any other state it is dropped.
    fun onLeaveList(collaborator: CollaboratorUi) {
        onDismissCollaborationModal()
        if (collaborator.action != CollaboratorAction.None && isPropertyList(useCase)) {
            val dialogState = uiStateMapper.getLeaveListConfirmDialog(
                listTitle = (useCase as PropertyListUseCase).listTitle,
                collaborator = collaborator
            )
            (_state.value as? PropertyListUiState.Data)?.let { data ->
                _state.value = data.copy(dialog = dialogState)
            } ?: run {
                (_state.value as? PropertyListUiState.NoProperties)?.let { noProperties ->
                    _state.value = noProperties.copy(dialog = dialogState)
                }
            }
        }
    }

    // The boolean passed to removeCollaborator is true only for Remove. On success, Remove only
    // tracks, Leave tracks and navigates back, and other actions do nothing. On error, a snackbar
    // shows the leave-specific or the remove-specific failure text.
    private fun onConfirmRemoveCollaborator(
        action: CollaboratorAction,
        collaboratorId: String
    ) {
        // The dialog is dismissed even when the mode check below returns early.
        onDismissDialog()
        if (!isPropertyList(useCase)) return
        scope.ui {
            val result = scope.io {
                (useCase as PropertyListUseCase).removeCollaborator(collaboratorId, action == CollaboratorAction.Remove)
            }
            if (result is Success) {
                when (action) {
                    CollaboratorAction.Remove -> tracker.collaboratorRemoved()
                    CollaboratorAction.Leave -> {
                        tracker.selfRemovedFromList()
                        onBackPressed()
                    }
                    else -> {}
                }
            }
            if (result is Error) {
                val failureMsgRes = if (action == CollaboratorAction.Leave) {
                    R.string.collaboration_leave_failure
                } else {
                    R.string.collaboration_remove_failure
                }
                onSnackbarChanged(SnackbarUi.Active(message = strings.resolve(failureMsgRes)))
            }
        }
    }

    // The collaboration-state check runs before the mode check. An invitation URL already on the
    // state is shared at once, with no request. Otherwise the modal shows loading while a link is
    // requested. A failure closes the modal and shows a snackbar whose retry action calls this
    // method again.
    fun onInviteOthers() {
        scope.ui {
            val collaborationState = useCase.state.firstOrNull()?.collaborationState ?: return@ui
            if (!isPropertyList(useCase)) return@ui

            collaborationState.invitationUrl?.let {
                onDismissCollaborationModal()
                tracker.shareList()
                share(it)
                return@ui
            }

            // Keeps the current modal content and only switches it to its loading form.
            _collaborationModalState.value = _collaborationModalState.value.withLoading()
            val result = scope.io { (useCase as PropertyListUseCase).requestShareLink() }
            if (result is Success) {
                onDismissCollaborationModal()
                tracker.shareList()
                share(result.value)
            }
            if (result is Error) {
                onDismissCollaborationModal()
                onSnackbarChanged(
                    SnackbarUi.Active(
                        message = strings.resolve(R.string.something_went_wrong),
                        actionText = strings.resolve(com.cytezo.ui.R.string.try_again),
                        actionClicked = { onInviteOthers() },
                    )
                )
            }
        }
    }

    // Analytics only; the carousel position is not stored here.
    fun onImageCarouselSwipe(propertyId: Long) {
        tracker.swipeImageCarousel(propertyId)
    }

    // Hides the widget at once, then records the interaction in the background.
    fun onHideWidgetClicked() {
        tracker.listWidgetDismissed()
        hideWidget()
        scope.background { widgetUseCase.setWidgetInteracted() }
    }

    // Records the widget interaction in the background, then hands off to the create-list
    // callback.
    fun onCreateListClicked() {
        tracker.navigateToCreateList(SavedPropertiesModule.CreateListWidget, ScreenName.SavedPropertiesList)
        scope.background { widgetUseCase.setWidgetInteracted() }
        onCreateListOnWidgetClick()
    }

    // Only the Data state carries widget visibility here; in any other state the call does
    // nothing.
    fun hideWidget() {
        (_state.value as? PropertyListUiState.Data)?.let {
            _state.value = it.copy(
                isWidgetVisible = false
            )
        }
    }

    // Opens the delete confirmation in the Data or NoProperties state, passing that state's
    // collaboration info to the mapper to build the dialog.
    fun onDelete() {
        (_state.value as? PropertyListUiState.Data)?.let { listLoaded ->
            _state.value = listLoaded.copy(
                dialog = uiStateMapper.getDeleteListConfirmDialog(listLoaded.collaboration)
            )
        } ?: run {
            (_state.value as? PropertyListUiState.NoProperties)?.let { listEmpty ->
                _state.value = listEmpty.copy(
                    dialog = uiStateMapper.getDeleteListConfirmDialog(listEmpty.collaboration)
                )
            }
        }
    }

    // Each snackbar retry re-runs this whole method, so the snapshot and the Loading state are
    // taken again on every attempt.
    @VisibleForTesting
    internal fun onConfirmDeleteList() {
        // The snapshot is taken before setLoadingState overwrites _state, with its dialog cleared
        // so a failed delete restores the screen without the confirm dialog. It is null when the
        // state was neither Data nor NoProperties.
        val stateToRestore = (_state.value as? PropertyListUiState.Data)
            ?.copy(dialog = PropertyListDialogStateUi.Inactive)
            ?: (_state.value as? PropertyListUiState.NoProperties)
                ?.copy(dialog = PropertyListDialogStateUi.Inactive)
        setLoadingState()
        if (isPropertyList(useCase)) {
            scope.ui {
                // Deletion runs on io and the result is handled back on the UI scope. On success
                // the list is gone, so the model tracks it and navigates back.
                when (val result = scope.io { (useCase as PropertyListUseCase).deleteList() }) {
                    is Success -> {
                        tracker.successfullyDeletedList()
                        onBackPressed()
                    }

                    is Error -> {
                        // Each of the two delete errors maps to its own snackbar, and both retry
                        // with this method.
                        val errorState = when (result.error) {
                            DeleteListError.ConnectivityError ->
                                uiStateMapper.getNoConnectionSnackbar { onConfirmDeleteList() }
                            DeleteListError.RequestedFailed ->
                                uiStateMapper.getSomethingWentWrongSnackbar { onConfirmDeleteList() }
                        }
                        // setLoadingState emptied the top bar, so its actions are recomputed from
                        // the restored state and current permissions before the state is put back.
                        // With a null snapshot, only the snackbar is shown.
                        stateToRestore?.let {
                            onTopBarActionsChanged(mapTopBarActions(it, useCase.currentPermissions))
                            _state.value = stateToRestore
                        }
                        onSnackbarChanged(errorState)
                    }
                }
            }
        }
    }

    // Called for each domain emission. The current UI state is passed as previousState, and each
    // card action is wired to this model's handlers through method references.
    @VisibleForTesting
    internal suspend fun mapState(domain: SavedProperties): PropertyListUiState {
        val currentState = _state.value

        val uiState = uiStateMapper.mapFromDomainToUiState(
            domain = domain,
            previousState = currentState,
            sort = useCase.currentSort,
            filters = useCase.currentFilters,
            actions = PropertyListActions(
                unsavePropertyOnClick = ::onUnsavePressed,
                emailOnClick = ::onEmailButtonPressed,
                callOnClick = ::onCallButtonPressed,
                shareClicked = ::onShareClicked,
                cardOnClick = ::onCardPressed,
                noteOnClick = { onNotePressed(it, SavedPropertiesModule.PropertyCard) },
                noteOnIconClick = { onNotePressed(it, SavedPropertiesModule.ActionPanel) },
            ),
            maxSupportedNumber = maxSupportedNumber,
            isWidgetVisible = !isBackNavigationAvailable && scope.io { !widgetUseCase.isWidgetHidden() },
            collaborationTooltipSeen = tooltipUseCase.collaborationTooltipSeen()
        )

        // A snackbar from the mapper is published as a side effect of mapping; its retry goes
        // through onPaginationRetry.
        uiStateMapper.mapSnackbar(domain, onPaginationRetry = { onPaginationRetry() })?.let {
            onSnackbarChanged(it)
        }

        return uiState
    }

    // The tracker gets whether the note is null or empty, together with the module the tap came
    // from (card or action panel).
    private fun onNotePressed(savedProperty: SavedProperty, module: SavedPropertiesModule) {
        tracker.navigateToPropertyNote(savedProperty.note.isNullOrEmpty(), module, savedProperty.channel)
        val route = notesLauncher.launch(
            propertyId = savedProperty.id,
            note = notesMapper.mapToPropertyNote(savedProperty, savedProperty.channel)
        )
        navigateTo(NavigationContract.Input(route))
    }

    // Shares a formatted text that contains the property URL, not the bare URL.
    private fun onShareClicked(savedProperty: SavedProperty) {
        tracker.shareProperty(savedProperty.channel)
        share(strings.getString(com.cytezo.utility.R.string.share_property_text, savedProperty.url))
    }

    // Sets Loading and clears the top bar before the refresh starts in the background; its result
    // arrives through the collected state.
    private fun refresh() {
        setLoadingState()
        scope.background {
            runLoggingError {
                useCase.refresh()
            }
        }
    }

    // The snackbar is cleared only in the Data state, but onLoadMore is called in every state.
    private fun onPaginationRetry() {
        (_state.value as? PropertyListUiState.Data)?.let {
            onSnackbarChanged(SnackbarUi.Inactive)
        }
        onLoadMore()
    }

    // Only favourites can reload their defaults; in list mode the confirmation does nothing.
    private fun onConfirmReload() {
        if (isFavourites(useCase)) {
            setLoadingState()
            scope.background { (useCase as FavouritePropertiesUseCase).reloadDefault() }
        }
    }

    // Every path that shows a loader goes through here, so no top bar action stays visible during
    // a load.
    private fun setLoadingState() {
        _state.value = PropertyListUiState.Loading()
        onTopBarActionsChanged(emptySet())
    }

    // Failure and NoConnection give no actions in either mode, while NoProperties gives none only
    // for favourites. Examples: favourites with Data and isBackNavigationAvailable false gives
    // {CreateList, Filters}; a list in NoProperties with permissions {RenameList} gives
    // {RenameList}. Loading is not excluded, so favourites in Loading still give Filters.
    @VisibleForTesting
    internal fun mapTopBarActions(
        ui: PropertyListUiState,
        permissions: Set<ListPermission>,
    ): Set<SavedHubTopBarAction> {
        val favourites = isFavourites(useCase)

        val isEmpty = ui is PropertyListUiState.NoProperties && favourites
        val isError = ui is PropertyListUiState.Failure || ui is PropertyListUiState.NoConnection

        if (isEmpty || isError) return emptySet()

        return if (favourites) {
            setOfNotNull(
                SavedHubTopBarAction.CreateList.takeIf { !isBackNavigationAvailable },
                SavedHubTopBarAction.Filters,
            )
        } else {
            setOfNotNull(
                SavedHubTopBarAction.DeleteList.takeIf { ListPermission.DeleteList in permissions },
                SavedHubTopBarAction.RenameList.takeIf { ListPermission.RenameList in permissions },
            )
        }
    }

    // Mode checks compare the use case's runtime type, so the casts elsewhere depend on these
    // checks passing first.
    private fun isFavourites(useCase: SavedPropertiesUseCase) = useCase is FavouritePropertiesUseCase

    // Visible for tests, which can check the list mode through this method.
    @VisibleForTesting
    internal fun isPropertyList(useCase: SavedPropertiesUseCase): Boolean {
        return useCase is PropertyListUseCase
    }

    // The heart flag is cleared only when the mapper explicitly reports false; a null or true
    // result leaves it unchanged. Any snackbar text from the mapper is shown on its own.
    fun onSavedEvent(event: SavedEvent) {
        val mapperResult = savedEventUiMapper.process(event)
        val hasHeartActionInProgress = mapperResult.heartActionInProgress
        if (hasHeartActionInProgress != null && hasHeartActionInProgress.not()){
            setHeartAnimation(event.propertyId, false)
        }
        mapperResult.snackbarText?.let {
            onSnackbarChanged(SnackbarUi.Active(message = it))
        }
    }

    // Favourites carries userHasLists, which becomes isBackNavigationAvailable. For List, the
    // factory passes only listId to the list facade.
    sealed interface Config {
        data class Favourites(val userHasLists: Boolean) : Config
        data class List(val listId: String, val listTitle: String) : Config
    }

    // Holds the shared dependencies, so each create call differs only in the use case, the
    // callbacks and the back-navigation flag.
    class Factory @Inject constructor(
        private val favouriteUseCase: FavouritePropertiesUseCase,
        private val listUseCaseFactory: PropertyListFacade.Factory,
        private val uiStateMapper: PropertyListUiStateMapper,
        private val logPhoneCall: LogPropertyPhoneCallUseCase,
        private val propertyEnquiryInfoMapper: PropertyEnquiryInfoMapper,
        private val notesMapper: SavedPropertyNoteMapper,
        private val notesLauncher: PropertyNoteLauncher,
        private val sortTypeMapper: SortTypeMapper,
        private val filtersMapper: SavedPropertyFiltersMapper,
        private val strings: StringResolver,
        private val remoteConfig: RemoteConfigUseCase,
        private val widgetUseCase: PropertyListWidgetUseCase,
        private val unsavePropertyUseCase: UnsavePropertyUseCase,
        private val trackerFactory: PropertyListTracker.Factory,
        private val dispatchers: CoroutineDispatchers,
        private val savedEventUiMapper: SavedEventUiMapper,
        private val tooltipUseCase: CollaborationTooltipUseCase,
    ) {
        /**
         * Both branches pass the same dependencies. Favourites uses the injected favourites use
         * case and userHasLists. A list builds its own facade from listId and always passes true,
         * so list screens never show the widget or the CreateList action.
         */
        fun create(
            config: Config,
            onSort: (SavedHubViewCommand.Sort) -> Unit,
            onFilter: (SavedHubViewCommand.Filters) -> Unit,
            navigateTo: (NavigationContract.Input) -> Unit,
            openUrl: (String) -> Unit,
            share: (String) -> Unit,
            navigateToCall: (String) -> Unit,
            onSnackbarChanged: (SnackbarUi) -> Unit,
            onCreateListOnWidgetClick: () -> Unit,
            onBackPressed: () -> Unit,
            onTopBarActionsChanged:  (Set<SavedHubTopBarAction>) -> Unit,
            onTitleChanged: (String) -> Unit,
            onDisplayUnsaveModal: (SavedHubViewCommand.ShowPropertyListModal) -> Unit,
            scope: UiModelCoroutineScope,
        ) = when (config) {
            is Config.Favourites -> PropertyListUiModel(
                favouriteUseCase,
                uiStateMapper,
                logPhoneCall,
                propertyEnquiryInfoMapper,
                notesMapper,
                notesLauncher,
                sortTypeMapper,
                filtersMapper,
                strings,
                widgetUseCase,
                unsavePropertyUseCase,
                scope,
                trackerFactory,
                tooltipUseCase,
                onSort,
                onFilter,
                navigateTo,
                openUrl,
                share,
                navigateToCall,
                onSnackbarChanged,
                onCreateListOnWidgetClick,
                onBackPressed,
                onTopBarActionsChanged,
                onTitleChanged,
                onDisplayUnsaveModal,
                dispatchers,
                savedEventUiMapper,
                config.userHasLists,
                remoteConfig,
            )

            is Config.List -> PropertyListUiModel(
                listUseCaseFactory.create(
                    listId = config.listId,
                ),
                uiStateMapper,
                logPhoneCall,
                propertyEnquiryInfoMapper,
                notesMapper,
                notesLauncher,
                sortTypeMapper,
                filtersMapper,
                strings,
                widgetUseCase,
                unsavePropertyUseCase,
                scope,
                trackerFactory,
                tooltipUseCase,
                onSort,
                onFilter,
                navigateTo,
                openUrl,
                share,
                navigateToCall,
                onSnackbarChanged,
                onCreateListOnWidgetClick,
                onBackPressed,
                onTopBarActionsChanged,
                onTitleChanged,
                onDisplayUnsaveModal,
                dispatchers,
                savedEventUiMapper,
                true,
                remoteConfig,
            )
        }
    }
}
