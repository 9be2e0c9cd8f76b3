/*
 * Models the enquiry details screen as a sealed set of states: three plain states for loading,
 * generic failure and lost connection, and a Data state that holds the screen's live behaviour.
 * Data keeps the enquiry inside a per-screen EnquiryDetailsUseCase and maps each emission of its
 * enquiry flow into a UI model, while separate flows carry the current modal, whether it is shown,
 * and the snackbar. User actions send navigation commands through the emitCommand callback, record
 * analytics through the tracker, or launch coroutines in the given scope that call use cases and
 * then set modal or snackbar state. Data is built through its Factory, which creates the use case
 * for the given enquiry and scope.
 */
package com.cytezo.android.modules.enquiries.presentation

import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.enquiries.domain.EnquiryDetailTracker
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper
import com.cytezo.domain.property.LocationType
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.domain.EnquiryDetailsUseCase
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType
import com.cytezo.enquiries.presentation.RenterChecklistMessages
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity
import com.cytezo.enquiries.ui.RenterChecklistsActivity
import com.cytezo.map.MapActivity
import com.cytezo.property.createPhotoViewerRoute
import com.cytezo.property.createStreetViewRoute
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.ui.R
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.share.ShareHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

sealed interface EnquiryDetailsUiState {
    data object Loading : EnquiryDetailsUiState

    data object SomethingWentWrong : EnquiryDetailsUiState

    data object NoConnection : EnquiryDetailsUiState

    /**
     * Screen state once an enquiry is available. Handlers read the enquiry fresh from the use case
     * on every access, so each action acts on the latest value rather than on the one passed in at
     * creation.
     */
    class Data(
        private val tracker: EnquiryDetailTracker,
        private val scope: CoroutineScope,
        private val emitCommand: (EnquiryDetailsCommand) -> Unit,
        private val enquiryDetailsUseCase: EnquiryDetailsUseCase,
        private val enquiryMapper: EnquiryMapper,
        private val notesLauncher: PropertyNoteLauncher,
        private val savePropertyUseCase: SavePropertyUseCase,
        private val unsavePropertyUseCase: UnsavePropertyUseCase,
        private val stringRes: StringResolver,
        private val dispatchers: CoroutineDispatchers,
        private val mapper: EnquiryDetailsUiMapper,
        private val shareHelper: ShareHelper,
        private val createRenterChecklistUseCase: CreateRenterChecklistUseCase,
        private val renterChecklistMessages: RenterChecklistMessages,
        private val savedEventUiMapper: SavedEventUiMapper,
    ) : EnquiryDetailsUiState {
        /**
         * Seeded from the enquiry current at construction, then replaced in full by the collector
         * in init. The checklist loading state and heartActionInProgress are the only fields
         * written here directly instead of coming from the mapper.
         */
        private val _state = MutableStateFlow(mapper.toUiState(enquiry))
        val state = _state.asStateFlow()

        /**
         * Starts as an inactive selectable list. The showModal flag, not this value, decides
         * whether anything is displayed, so handlers set both, and dismissing clears only the
         * flag.
         */
        private val _modal = MutableStateFlow<EnquiryDetailModal>(EnquiryDetailModal.SelectableList(ModalState.Inactive))
        val modal = _modal.asStateFlow()

        private val _showModal = MutableStateFlow(false)
        val showModal = _showModal.asStateFlow()

        private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
        val snackbar = _snackbar.asStateFlow()

        /**
         * A getter, not a snapshot: it reads the use case flow's current value each time. In
         * updateStatus, for example, the status is read before the suspending call and the enquiry
         * is read again after it, so the two reads can see different enquiries.
         */
        private val enquiry: Enquiry get() = enquiryDetailsUseCase.enquiry.value as Enquiry

        /**
         * Runs on the UI dispatcher for as long as the scope lives; each enquiry the use case
         * emits is remapped into _state by the mapper.
         */
        init {
            scope.launch(dispatchers.ui) {
                enquiryDetailsUseCase.enquiry.collect { updatedEnquiry ->
                    _state.update { mapper.toUiState(updatedEnquiry) }
                }
            }
        }

        /**
         * Called on each resume: a view is recorded every time, and a message returned by
         * renterChecklistMessages, if there is one, becomes the active snackbar.
         */
        fun resumed() {
            tracker.registerView()
            renterChecklistMessages.getMessageAndClear()?.let { message ->
                _snackbar.value = SnackbarUi.Active(message)
            }
        }

        fun onBackPressed() {
            tracker.navigatedBack()
        }

        /**
         * Ignores indices past the last image. With three images lastIndex is 2, so index 3
         * returns without navigating or tracking. All images are handed to the viewer, which opens
         * at the tapped index.
         */
        fun onImagesClicked(index: Int) {
            if (enquiry.images.lastIndex < index) return

            val photos = enquiry.images.map { photo ->
                PropertyPhoto.Photo(
                    photo.url,
                    photo.maxSizeUrl,
                    null,
                    photo.caption,
                )
            }

            emitCommand(EnquiryDetailsCommand.NavigateTo(createPhotoViewerRoute(photos, enquiry.channel.toAnalyticsChannel(), photoIndex = index)))
            tracker.photoViewerOpened()
        }

        fun onGoToPropertyClicked() {
            emitCommand(EnquiryDetailsCommand.NavigateTo(createPropertyDetailsRoute(enquiry.propertyID)))
            tracker.navigatedToProperty()
        }

        /**
         * The note route comes from the launcher with the enquiry mapped into a note model;
         * tracking reports whether the enquiry already has a note.
         */
        fun onNoteClicked() {
            emitCommand(
                EnquiryDetailsCommand.NavigateTo(
                    notesLauncher.launch(enquiry.propertyID, enquiryMapper.mapToNoteDomain(enquiry)),
                ),
            )

            tracker.noteOpened(enquiry.note != null)
        }

        /**
         * With no branch telephone no command is emitted, but the click is still tracked.
         */
        fun onCallAgentClicked() {
            enquiry.branchTelephone?.let {
                emitCommand(EnquiryDetailsCommand.NavigateToCall(it))
            }
            tracker.clickedToCall()
        }

        /**
         * The lead form route is built from enquiry info mapped from the current enquiry; tracking
         * follows the emitted command.
         */
        fun onNewEnquiryClicked() {
            emitCommand(
                EnquiryDetailsCommand.NavigateTo(
                    EnquiryRoutes.createPropertyEnquiryRoute(
                        enquiryMapper.toPropertyEnquiryInfo(
                            enquiry,
                        ),
                    ),
                ),
            )
            tracker.navigatedToLeadForm()
        }

        /**
         * The enquiry's isInList flag decides the action: a listed property is unsaved, any other
         * is saved.
         */
        fun onSavedClicked() {
            if (enquiry.isInList) unsave() else save()
        }

        /**
         * Tracks using the status held in the UI model, then opens a list built from the enquiry's
         * own statuses. Choosing a status or an archive option passes showUndo = true, so the
         * outcome can be a celebration modal or a snackbar with undo.
         */
        fun onStatusClicked() {
            tracker.statusModalOpened(_state.value.enquiryStatus.status)
            _showModal.value = true
            _modal.value =
                EnquiryDetailModal.SelectableList(
                    mapper.enquiryStatusModal(
                        currentStatus = enquiry.enquiryStatus,
                        enquiryStatuses = enquiry.enquiryStatuses,
                        isArchived = enquiry.isArchived,
                        onStatusClick = { statusId, statusName ->
                            tracker.statusSelected(statusName)
                            updateStatus(updatedStatus = statusId, showUndo = true)
                        },
                        onArchiveClick = { archivedStatus ->
                            tracker.archiveStatusSelected(archivedStatus)
                            updateArchivedStatus(isArchived = archivedStatus, showUndo = true)
                        },
                    ),
                )
        }

        /**
         * Tracks first, then opens the viewer with every floorplan. Unlike the images, no tapped
         * index is involved, so there is no range check and the remaining viewer arguments are
         * fixed.
         */
        fun onFloorplanClicked() {
            tracker.floorplanClicked()

            val floorplans = enquiry.floorplans.map { floorplan ->
                PropertyPhoto.FloorPlan(
                    floorplan.url,
                    null,
                    floorplan.caption,
                )
            }

            emitCommand(
                EnquiryDetailsCommand.NavigateTo(
                    createPhotoViewerRoute(
                        floorplans,
                        enquiry.channel.toAnalyticsChannel(),
                        true,
                        0,
                        false,
                    ),
                ),
            )
        }

        fun onSnackbarDismiss() {
            _snackbar.value = SnackbarUi.Inactive
        }

        /**
         * Handles saved-state events raised elsewhere; an event for another property is dropped.
         * The mapped event can carry up to three changes, and each one is applied only when it is
         * non-null.
         */
        fun onSavedEvent(
            event: SavedEvent,
            isInForeground: Boolean,
        ) {
            if (event.propertyId != enquiry.propertyID) return

            val eventState = savedEventUiMapper.process(event)

            // isInList is written through the use case, so it reaches the screen through the
            // enquiry flow collected in init.
            eventState.isInList?.let { isInList ->
                updateState { it.copy(isInList = isInList) }
            }

            // The heart progress flag lives only in the UI model, so it is set on _state directly.
            eventState.heartActionInProgress?.let { inProgress ->
                _state.update { current ->
                    current.copy(property = current.property.copy(heartActionInProgress = inProgress))
                }
            }

            val snackbarText = eventState.snackbarText
            // Text is shown only while in the foreground, so background events change state
            // without a snackbar.
            if (snackbarText != null && isInForeground) {
                _snackbar.value = SnackbarUi.Active(snackbarText)
            }
        }

        /**
         * Fire-and-forget: the transform is handed to the use case on the IO dispatcher, and this
         * method returns before that work finishes.
         */
        fun updateState(transform: (Enquiry) -> Enquiry) {
            scope.launch(dispatchers.io) {
                enquiryDetailsUseCase.updateState(transform)
            }
        }

        fun onModalDismissed() {
            _showModal.value = false
        }

        /**
         * Flips the current archive flag; an archived enquiry, for example, becomes unarchived.
         * Like the modal's archive option, this offers undo.
         */
        fun onArchiveClick() {
            val isArchived = !enquiry.isArchived
            tracker.archiveCtaSelected(isArchived)
            updateArchivedStatus(isArchived = isArchived, showUndo = true)
        }

        /**
         * Does nothing, not even tracking, when the enquiry has no location; the route is told
         * whether the location type is Approximate.
         */
        fun onMapClick() {
            enquiry.location?.let { location ->
                tracker.mapClicked()
                emitCommand(
                    EnquiryDetailsCommand.NavigateTo(
                        MapActivity.enquiryDetailsRoute(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            isApproximateLocation = location.type == LocationType.Approximate,
                            channel = enquiry.channel,
                        ),
                    ),
                )
            }
        }

        fun onStreetViewClick() {
            // Needs both a location and street view data; if either is missing it returns silently
            // without tracking.
            enquiry.location?.let { location ->
                location.streetView?.let {
                    tracker.streetViewClicked()
                    emitCommand(
                        EnquiryDetailsCommand.NavigateTo(
                            createStreetViewRoute(streetView = it),
                        ),
                    )
                }
            }
        }

        fun onExploreResourcesClicked() {
            tracker.onExploreResourcesClick()
            val statusID = enquiry.enquiryStatus
            // The status name is looked up by id among the enquiry's statuses and falls back to an
            // empty string when nothing matches.
            val statusName = enquiry.enquiryStatuses.find { it.id == statusID }?.name ?: ""

            emitCommand(
                EnquiryDetailsCommand.NavigateTo(
                    EnquiriesExploreResourcesActivity.createRoute(statusID, statusName, enquiry.channel.asTransactionType()),
                ),
            )
        }

        fun onShareClicked() {
            tracker.onShareClick()
            // Sharing goes through ShareHelper directly rather than through emitCommand.
            shareHelper.sharePropertyLink(enquiry.propertyAddress, enquiry.propertyUrl)
        }

        /**
         * Only swaps the modal content to the checklist information and shows it; nothing is
         * tracked.
         */
        fun onMoreChecklistInformationClick() {
            _modal.value = EnquiryDetailModal.ChecklistInformation
            _showModal.value = true
        }

        /**
         * Marks the create button as loading, then calls the use case on the UI dispatcher. On
         * success the checklist section switches to View and a snackbar offers to open the
         * checklist. On failure the button goes back to not loading, and the retry action runs
         * this whole method again, so the click is tracked a second time.
         */
        fun onCreateChecklistClick() {
            tracker.createChecklistClicked(_state.value.enquiryStatus.status)
            scope.launch(dispatchers.ui) {
                _state.value =
                    _state.value.copy(
                        checklist = EnquiryDetailUi.Checklist.Create(isLoading = true),
                    )

                val result = createRenterChecklistUseCase.createChecklist(enquiry.propertyID)

                if (result is Success) {
                    _state.value = _state.value.copy(checklist = EnquiryDetailUi.Checklist.View)
                    // The action reads enquiry.checklistId only when tapped; navigateToChecklist
                    // does nothing if the id is still null at that moment.
                    _snackbar.value = mapper.successCreatingChecklistSnackbar {
                        tracker.navigatedToChecklist(_state.value.enquiryStatus.status, isNewChecklist = true)
                        navigateToChecklist()
                    }
                }

                if (result is Error) {
                    _state.value =
                        _state.value.copy(
                            checklist = EnquiryDetailUi.Checklist.Create(isLoading = false),
                        )
                    _snackbar.value = mapper.errorCreatingChecklistSnackbar {
                        onCreateChecklistClick()
                    }
                }
            }
        }

        /**
         * Same navigation as the success snackbar's action, tracked with isNewChecklist = false.
         */
        fun onViewChecklistClick() {
            tracker.navigatedToChecklist(_state.value.enquiryStatus.status, isNewChecklist = false)
            navigateToChecklist()
        }

        /**
         * Hides any shown modal and replaces the snackbar with one whose action tracks and then
         * navigates to the supplied route.
         */
        fun onChecklistCreated(
            message: String,
            actionText: String,
            route: Route,
        ) {
            _showModal.value = false
            _snackbar.value = SnackbarUi.Active(
                message,
                actionText = actionText,
                actionClicked = {
                    tracker.navigatedToChecklistFromModal(_state.value.enquiryStatus.status)
                    emitCommand(EnquiryDetailsCommand.NavigateTo(route))
                },
            )
        }

        fun onNavigateTo(route: Route) {
            emitCommand(EnquiryDetailsCommand.NavigateTo(route))
        }

        /**
         * A no-op when the enquiry has no checklist id.
         */
        private fun navigateToChecklist() {
            enquiry.checklistId?.let {
                emitCommand(EnquiryDetailsCommand.NavigateTo(RenterChecklistsActivity.createChecklistRoute(it)))
            }
        }

        /**
         * Referenced only as the snackbar action after a save when the user has no custom lists;
         * it opens the list action screen in create mode for this property.
         */
        private fun onCreateListClicked() {
            tracker.createListFromSnackbar()

            val action = ListActionContract.Input(
                ListActionUi.Create(enquiry.propertyID),
                ScreenName.Enquiry,
                enquiry.channel.toAnalyticsChannel(),
            )
            emitCommand(EnquiryDetailsCommand.NavigateToListAction(action))
        }

        private fun getString(stringResId: Int): String = stringRes.resolve(stringResId)

        /**
         * Sends the status change on IO and reacts on the UI dispatcher. previousStatus is
         * captured before the call so that undo can restore it. Undo and retry both re-enter this
         * method; undo passes showUndo = false.
         */
        private fun updateStatus(
            updatedStatus: String,
            showUndo: Boolean,
        ) {
            scope.launch(dispatchers.ui) {
                val previousStatus = enquiry.enquiryStatus
                val result = withContext(dispatchers.io) {
                    enquiryDetailsUseCase.updateStatus(updatedStatus)
                }

                if (result is Success) {
                    val (showCelebrateModal, checklistId) = result.value

                    // A celebration follows only a user's own choice. Undo passes showUndo =
                    // false, so reverting into a celebrated status gives a plain snackbar with no
                    // further undo.
                    if (showCelebrateModal && showUndo) {
                        // Show celebration modal
                        val modalType = if (enquiry.channel.asTransactionType() == TransactionType.RENT) {
                            checklistId?.let {
                                EnquiriesCelebrationModalType.ViewRenterChecklist(checklistId = it)
                            } ?: EnquiriesCelebrationModalType.CreateRenterChecklist(enquiry.propertyID)
                        } else {
                            EnquiriesCelebrationModalType.Buy
                        }
                        _modal.value =
                            EnquiryDetailModal.Celebration(
                                modalType,
                                enquiry.images.map { it.url },
                                enquiry.propertyAddress,
                            )
                        _showModal.value = true
                    } else {
                        _snackbar.value = SnackbarUi.Inactive
                        // The name is looked up on the enquiry as read after the update; an id
                        // with no matching status gives an empty title.
                        val updatedStatusName = enquiry.enquiryStatuses.firstOrNull { it.id == updatedStatus }?.name ?: ""
                        // Show snackbar
                        _snackbar.value = mapper.updatedStatusSnackbar(
                            address = enquiry.propertyAddress,
                            updatedStatusTitle = updatedStatusName,
                            showUndo = showUndo,
                            onActionClick = {
                                tracker.undoStatusSelection()
                                updateStatus(updatedStatus = previousStatus, showUndo = false)
                            },
                        )
                    }
                }

                // Retry repeats the same status and showUndo value, so a retried choice can still
                // celebrate or offer undo.
                if (result is Error) {
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.errorUpdatingSnackbar {
                        updateStatus(updatedStatus = updatedStatus, showUndo = showUndo)
                    }
                }
            }
        }

        /**
         * Follows the updateStatus pattern without a celebration step. Success shows a snackbar
         * whose undo applies the opposite flag with showUndo = false; an error offers a retry of
         * the exact same call. Example: archiving with true and then tapping undo calls this with
         * false, and that snackbar has no undo.
         */
        private fun updateArchivedStatus(
            isArchived: Boolean,
            showUndo: Boolean,
        ) {
            scope.launch(dispatchers.ui) {
                val result = withContext(dispatchers.io) {
                    enquiryDetailsUseCase.updateArchivedStatus(isArchived)
                }

                if (result is Success) {
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.updatedArchivedStatusSnackbar(
                        address = enquiry.propertyAddress,
                        isArchived = isArchived,
                        showUndo = showUndo,
                        onActionClick = {
                            tracker.undoArchiveStatusSelection()
                            updateArchivedStatus(isArchived = !isArchived, showUndo = false)
                        },
                    )
                }

                if (result is Error) {
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.errorUpdatingArchivedStatusSnackbar(isArchived = isArchived) {
                        updateArchivedStatus(isArchived = isArchived, showUndo = showUndo)
                    }
                }
            }
        }

        /**
         * Runs in the scope's own context and switches to IO only for the save call. The heart
         * flag is set before the call and is not cleared in this method; an error leaves
         * everything else unchanged.
         */
        private fun save() {
            scope.launch {
                _state.update { it.copy(property = it.property.copy(heartActionInProgress = true)) }
                when (
                    val result =
                        withContext(dispatchers.io) {
                            savePropertyUseCase.save(
                                enquiry.propertyID,
                                tracker.screenName,
                                tracker.screenChannel,
                            )
                        }
                ) {
                    is Success -> {
                        val savedPropertiesListsInfo = result.value
                        tracker.trackSaved()

                        // Null info counts as having custom lists here, which picks one of three
                        // outcomes. Info with custom lists emits the list modal command. Null info
                        // shows a plain success snackbar with no action. Info with no custom lists
                        // shows the snackbar with an add-to-list action that runs
                        // onCreateListClicked.
                        val hasNoCustomLists = savedPropertiesListsInfo?.hasNoCustomLists ?: false

                        if (savedPropertiesListsInfo != null && !hasNoCustomLists) {
                            val userFeedback = mapper.mapListModal(savedPropertiesListsInfo, enquiry, propertyWasFavourited = true)
                            emitCommand(userFeedback)
                        } else {
                            _snackbar.value =
                                SnackbarUi.Active(
                                    message = getString(R.string.save_action_save_success),
                                    actionText =
                                        if (hasNoCustomLists) {
                                            getString(R.string.save_action_add_to_list)
                                        } else {
                                            null
                                        },
                                    actionClicked = if (hasNoCustomLists) ::onCreateListClicked else null,
                                )
                        }
                    }
                    is Error -> Unit
                }
            }
        }

        /**
         * Mirrors save: it sets the heart flag, unsaves on IO, and emits the list modal only when
         * the success value is list info. Any other success value, or an error, shows nothing.
         */
        private fun unsave() {
            scope.launch {
                _state.update { it.copy(property = it.property.copy(heartActionInProgress = true)) }
                when (
                    val result =
                        withContext(dispatchers.io) {
                            unsavePropertyUseCase.unsaveProperty(
                                enquiry.propertyID,
                                tracker.screenName,
                                tracker.screenChannel,
                            )
                        }
                ) {
                    is Success -> {
                        val userFeedback = result.value

                        if (userFeedback is SavedPropertiesListsInfo) {
                            val feedback = mapper.mapListModal(userFeedback, enquiry, propertyWasFavourited = false)
                            emitCommand(feedback)
                        }
                    }
                    is Error -> Unit
                }
            }
        }

        /**
         * Holds the dependencies shared by every Data instance. create builds a fresh
         * EnquiryDetailsUseCase for the given enquiry and passes it the same scope as the Data, so
         * the use case's work and the collector in init run in one scope.
         */
        class Factory(
            private val mapper: EnquiryDetailsUiMapper,
            private val enquiryMapper: EnquiryMapper,
            private val notesLauncher: PropertyNoteLauncher,
            private val savePropertyUseCase: SavePropertyUseCase,
            private val unsavePropertyUseCase: UnsavePropertyUseCase,
            private val stringRes: StringResolver,
            private val dispatchers: CoroutineDispatchers,
            private val enquiryDetailsUseCaseFactory: EnquiryDetailsUseCase.Factory,
            private val shareHelper: ShareHelper,
            private val createRenterChecklistUseCase: CreateRenterChecklistUseCase,
            private val renterChecklistMessages: RenterChecklistMessages,
            private val savedEventUiMapper: SavedEventUiMapper,
        ) {
            fun create(
                enquiry: Enquiry,
                tracker: EnquiryDetailTracker,
                emitCommand: (EnquiryDetailsCommand) -> Unit,
                scope: CoroutineScope,
            ) = Data(
                tracker = tracker,
                scope = scope,
                emitCommand = emitCommand,
                enquiryDetailsUseCase = enquiryDetailsUseCaseFactory.create(enquiry, scope),
                enquiryMapper = enquiryMapper,
                notesLauncher = notesLauncher,
                savePropertyUseCase = savePropertyUseCase,
                unsavePropertyUseCase = unsavePropertyUseCase,
                stringRes = stringRes,
                dispatchers = dispatchers,
                mapper = mapper,
                shareHelper = shareHelper,
                createRenterChecklistUseCase = createRenterChecklistUseCase,
                renterChecklistMessages = renterChecklistMessages,
                savedEventUiMapper = savedEventUiMapper,
            )
        }
    }
}
