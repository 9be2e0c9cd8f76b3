/*
 * Drives one enquiries category screen by mapping the use case's state flow into screen state and
 * turning each UI event into tracking calls and one-off commands: navigate, open URL, share or
 * finish. Next to the main state it keeps separate flows for the snackbar, the what's next tab, a
 * loading overlay and a celebration modal. Moving a property to another status either opens the
 * modal or shows a snackbar, and that snackbar's action undoes or retries the move by calling
 * updateStatus again. The nested Factory binds a category id and name to the use case and tracker
 * for one instance.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.onError
import com.cytezo.domain.result.onSuccess
import com.cytezo.enquiries.domain.EnquiriesCategoryTracker
import com.cytezo.enquiries.domain.EnquiriesCategoryUseCase
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity
import com.cytezo.enquiries.ui.RenterChecklistsActivity
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts in the Loading state. The category is fixed for the instance's lifetime by the use case
 * and tracker passed in.
 */
class EnquiriesCategoryViewModel(
    private val mapper: EnquiriesCategoryUiMapper,
    private val enquiryDetailsNavigation: EnquiryDetailsNavigation,
    private val enquiriesCategory: EnquiriesCategoryUseCase,
    private val tracker: EnquiriesCategoryTracker,
    private val renterChecklistMessages: RenterChecklistMessages,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<EnquiriesCategoryUiState, EnquiriesCategoryCommand>(
    EnquiriesCategoryUiState.Loading,
    dispatchers
) {

    /**
     * Holds at most one snackbar. Each new one replaces the previous, and SnackbarDismissed resets
     * it to Inactive.
     */
    private val _snackbar: MutableStateFlow<SnackbarUi> = MutableStateFlow(value = SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar

    /**
     * Stays Loading until the what's next tab is selected, because only WhatsNextTabSelected calls
     * refreshWhatsNext. Every later selection fetches again.
     */
    private val _whatsNextState = MutableStateFlow<EnquiriesCategoryWhatsNextUiState>(
        value = EnquiriesCategoryWhatsNextUiState.Loading
    )
    val whatsNextState: StateFlow<EnquiriesCategoryWhatsNextUiState> = _whatsNextState

    /**
     * True only while updateStatus waits on the use case.
     */
    private val _showLoadingOverlay = MutableStateFlow(value = false)
    val showLoadingOverlay: StateFlow<Boolean> = _showLoadingOverlay

    /**
     * Content of the celebration modal, kept apart from showModal so that hiding the modal does
     * not clear its last content.
     */
    private val _modal = MutableStateFlow(value = CelebrationModalUiState())
    val modal: StateFlow<CelebrationModalUiState> = _modal

    private val _showModal = MutableStateFlow(value = false)
    val showModal: StateFlow<Boolean> = _showModal

    init {
        // refresh runs in a background coroutine, so it does not hold up the collector set up
        // below.
        refresh()

        ui {
            with(enquiriesCategory) {
                start()

                // Each use-case state maps one-to-one. Loading stays Loading, and Error and Data
                // go through the mapper's matching toUi overload.
                state.collect {
                    _state.value = when (it) {
                        EnquiriesCategoryUseCase.State.Loading -> EnquiriesCategoryUiState.Loading
                        is EnquiriesCategoryUseCase.State.Error -> mapper.toUi(error = it.error)
                        is EnquiriesCategoryUseCase.State.Data -> mapper.toUi(domain = it.data)
                    }
                }
            }
        }
    }

    /**
     * Called on each resume, so the view is counted every time. A null message leaves the current
     * snackbar untouched, while a non-null one replaces it.
     */
    fun resumed() {
        tracker.registerView()

        renterChecklistMessages.getMessageAndClear()?.let { message ->
            _snackbar.value = SnackbarUi.Active(message = message)
        }
    }

    /**
     * No branch writes the main screen state directly. Where a tracking call exists, it is made
     * before the command it describes.
     */
    fun onUiEvent(uiEvent: EnquiriesCategoryUiEvent) {
        when (uiEvent) {
            is EnquiriesCategoryUiEvent.PropertyClicked -> {
                tracker.propertyClicked()

                emitCommand(
                    EnquiriesCategoryCommand.NavigateTo(
                        route = enquiryDetailsNavigation.getEnquiryDetailsRoute(
                            propertyId = uiEvent.id,
                            category = uiEvent.category
                        )
                    )
                )
            }
            is EnquiriesCategoryUiEvent.MoveToNextCategoryClicked -> {
                // showUndo true is what lets a successful move open the celebration modal instead
                // of a snackbar.
                updateStatus(
                    propertyId = uiEvent.id,
                    images = uiEvent.images,
                    address = uiEvent.address,
                    propertyUrl = uiEvent.propertyUrl,
                    transactionType = uiEvent.transactionType,
                    currentStatus = uiEvent.currentStatus,
                    currentStatusTitle = uiEvent.currentCategoryTitle,
                    updatedStatus = uiEvent.updatedStatus,
                    updatedStatusTitle = uiEvent.updateCategoryTitle,
                    showUndo = true,
                    ctaText = uiEvent.ctaText
                )
            }
            is EnquiriesCategoryUiEvent.ExternalPropertyClicked -> {
                tracker.externalPropertyClicked(channel = uiEvent.channel)

                emitCommand(EnquiriesCategoryCommand.OpenUrl(url = uiEvent.url))
            }
            is EnquiriesCategoryUiEvent.WhatsNextProductClicked -> {
                tracker.whatsNextProductClicked(
                    title = uiEvent.title,
                    url = uiEvent.url
                )

                emitCommand(EnquiriesCategoryCommand.OpenUrl(url = uiEvent.url))
            }
            EnquiriesCategoryUiEvent.SnackbarDismissed -> {
                _snackbar.value = SnackbarUi.Inactive
            }
            EnquiriesCategoryUiEvent.BackPressed -> {
                tracker.backPressed()

                emitCommand(EnquiriesCategoryCommand.Finish)
            }
            EnquiriesCategoryUiEvent.WhatsNextTabSelected -> {
                tracker.whatsNextTabSelected()

                refreshWhatsNext()
            }
            EnquiriesCategoryUiEvent.PropertiesTabSelected -> {
                tracker.propertiesTabSelected()
            }
            // Only failure is handled by fetchNextPage, and its success result is ignored.
            EnquiriesCategoryUiEvent.EndOfListReached -> {
                fetchNextPage()
            }
            EnquiriesCategoryUiEvent.ImageSwiped -> {
                tracker.imageSwiped()
            }
            is EnquiriesCategoryUiEvent.ExploreResourcesClicked -> {
                tracker.onExploreResourcesClick()

                emitCommand(
                    EnquiriesCategoryCommand.NavigateTo(
                        route = EnquiriesExploreResourcesActivity.createRoute(
                            categoryId = uiEvent.categoryId,
                            categoryName = uiEvent.categoryName,
                            transactionType = uiEvent.transactionType
                        )
                    )
                )
            }
            // Only hides the modal. _modal keeps its content until the next successful move
            // replaces it.
            EnquiriesCategoryUiEvent.ModalDismissed -> {
                _showModal.value = false
            }
            is EnquiriesCategoryUiEvent.ShareClicked -> {
                tracker.onShareClick()

                emitCommand(
                    EnquiriesCategoryCommand.Share(
                        address = uiEvent.address,
                        propertyUrl = uiEvent.propertyUrl
                    )
                )
            }
            EnquiriesCategoryUiEvent.StartChecklistClicked -> {
                tracker.startChecklistClicked()

                emitCommand(EnquiriesCategoryCommand.NavigateTo(route = RenterChecklistsActivity.createChecklistsRoute()))
            }
            is EnquiriesCategoryUiEvent.ChecklistCreated -> {
                // The route is captured from the event when the snackbar is built, so tapping the
                // action later still navigates to that route and records the navigation.
                _snackbar.value = SnackbarUi.Active(
                    message = uiEvent.message,
                    actionText = uiEvent.actionText,
                    actionClicked = {
                        tracker.navigatedToChecklist()
                        emitCommand(EnquiriesCategoryCommand.NavigateTo(route = uiEvent.route))
                    }
                )
            }
            is EnquiriesCategoryUiEvent.NavigationRequested -> {
                emitCommand(EnquiriesCategoryCommand.NavigateTo(route = uiEvent.route))
            }
        }
    }

    /**
     * Public so the screen can reload on demand. init also calls it once.
     */
    fun refresh() {
        background {
            enquiriesCategory.refresh()
        }
    }

    /**
     * Both outcomes replace the tab state through the mapper, so an error becomes a UI state
     * instead of propagating out of the coroutine.
     */
    private fun refreshWhatsNext() {
        ui {
            io {
                enquiriesCategory.getWhatsNext()
            }.onSuccess {
                _whatsNextState.value = mapper.toWhatsNextUi(whatsNext = it)
            }.onError {
                _whatsNextState.value = mapper.toWhatsNextUi(error = it)
            }
        }
    }

    /**
     * Shows the overlay, asks the use case to move the property to updatedStatus, then picks the
     * feedback. The remaining arguments are carried only so the modal, the snackbar and the undo
     * or retry callbacks can be rebuilt without reading screen state.
     */
    private fun updateStatus(
        propertyId: Long,
        images: List<String>,
        address: String,
        propertyUrl: String,
        transactionType: TransactionType,
        currentStatus: String,
        currentStatusTitle: String,
        updatedStatus: String,
        updatedStatusTitle: String,
        showUndo: Boolean,
        ctaText: String
    ) {
        ui {
            _showLoadingOverlay.value = true

            io {
                enquiriesCategory.updatePropertyStatus(
                    propertyId = propertyId,
                    updatedStatus = updatedStatus
                )
            }.onSuccess {
                // The success value destructures into whether the property was updated and an
                // optional checklist id.
                val (updated, checklistId) = it

                tracker.successfulCategoryUpdate(ctaText = ctaText)

                // The modal appears only when the update went through and undo is allowed; an
                // update that did not apply, or the undo itself, falls to the snackbar. For
                // example, RENT with a checklistId of 42 gives ViewRenterChecklist(42), RENT with
                // null gives CreateRenterChecklist for this property, and any other transaction
                // type gives Buy.
                if (updated && showUndo) {
                    val type = when {
                        transactionType == TransactionType.RENT && checklistId != null -> {
                            EnquiriesCelebrationModalType.ViewRenterChecklist(checklistId = checklistId.toLong())
                        }
                        transactionType == TransactionType.RENT && checklistId == null -> {
                            EnquiriesCelebrationModalType.CreateRenterChecklist(propertyId = propertyId)
                        }
                        else -> {
                            EnquiriesCelebrationModalType.Buy
                        }
                    }

                    // The modal's explore and share events point at the new status and title, not
                    // the previous ones.
                    _modal.value = CelebrationModalUiState(
                        type = type,
                        images = images,
                        address = address,
                        exploreResourcesClicked = EnquiriesCategoryUiEvent.ExploreResourcesClicked(
                            categoryId = updatedStatus,
                            categoryName = updatedStatusTitle,
                            transactionType = transactionType
                        ),
                        shareClicked = EnquiriesCategoryUiEvent.ShareClicked(
                            address = address,
                            propertyUrl = propertyUrl
                        )
                    )

                    _showModal.value = true
                } else {
                    // Resetting to Inactive first means the new snackbar is compared with
                    // Inactive, not with the previous snackbar. This stops StateFlow's equality
                    // check from skipping it as unchanged.
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.updatedStatusSnackbar(
                        address = address,
                        updatedStatusTitle = updatedStatusTitle,
                        showUndo = showUndo
                    ) {
                        tracker.undoClicked()
                        // Undo moves the property back to its previous status, without offering another undo
                        updateStatus(
                            propertyId = propertyId,
                            images = images,
                            address = address,
                            propertyUrl = propertyUrl,
                            transactionType = transactionType,
                            currentStatus = "",
                            currentStatusTitle = "",
                            updatedStatus = currentStatus,
                            updatedStatusTitle = currentStatusTitle,
                            showUndo = false,
                            ctaText = ctaText
                        )
                    }
                }
            }.onError {
                // The retry action repeats the call with identical arguments, including showUndo,
                // so a retried move still offers undo.
                tracker.failedCategoryUpdate(ctaText = ctaText, error = it)

                _snackbar.value = SnackbarUi.Inactive
                _snackbar.value = mapper.errorUpdatingSnackbar {
                    updateStatus(
                        propertyId = propertyId,
                        images = images,
                        address = address,
                        propertyUrl = propertyUrl,
                        transactionType = transactionType,
                        currentStatus = currentStatus,
                        currentStatusTitle = currentStatusTitle,
                        updatedStatus = updatedStatus,
                        updatedStatusTitle = updatedStatusTitle,
                        showUndo = showUndo,
                        ctaText = ctaText
                    )
                }
            }

            // Runs after whichever branch handled the result, so the overlay set at the start of
            // this coroutine is cleared on both success and failure.
            _showLoadingOverlay.value = false
        }
    }

    /**
     * The retry action calls fetchNextPage again, and each failed retry shows a fresh retry
     * snackbar.
     */
    private fun fetchNextPage() {
        ui {
            io {
                enquiriesCategory.fetchNextPage()
            }.onError {
                _snackbar.value = SnackbarUi.Inactive
                _snackbar.value = mapper.errorPaginatingSnackbar {
                    fetchNextPage()
                }
            }
        }
    }

    /**
     * Holds the shared dependencies so a view model can be built once the category is known.
     */
    class Factory(
        private val mapper: EnquiriesCategoryUiMapper,
        private val enquiryDetailsNavigation: EnquiryDetailsNavigation,
        private val enquiriesCategoryFactory: EnquiriesCategoryUseCase.Factory,
        private val trackerFactory: EnquiriesCategoryTracker.Factory,
        private val renterChecklistMessages: RenterChecklistMessages,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(
            categoryId: String,
            categoryName: String
        ): EnquiriesCategoryViewModel {
            // categoryId becomes the use case's status, so one instance serves one status
            // category. categoryName reaches only the tracker.
            return EnquiriesCategoryViewModel(
                mapper = mapper,
                enquiryDetailsNavigation = enquiryDetailsNavigation,
                enquiriesCategory = enquiriesCategoryFactory.create(status = categoryId),
                tracker = trackerFactory.create(categoryName = categoryName),
                renterChecklistMessages = renterChecklistMessages,
                dispatchers = dispatchers
            )
        }
    }
}
