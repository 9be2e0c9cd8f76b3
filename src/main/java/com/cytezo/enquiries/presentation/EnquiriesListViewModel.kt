/*
 * Drives the enquiries list screen: it loads enquiries and phone leads together, maps them into
 * EnquiriesListUiState, and turns UI events into tracker calls, navigation commands, snackbars and
 * status updates. Three event streams only mark the list stale through updateAvailable, and
 * resumed decides whether to refetch, while added saved properties trigger a refetch straight
 * away. Every load goes through fetchEnquiriesAndUpdateState, which clears that flag before
 * fetching. Status changes run through updateStatus, which wraps the request in a loading overlay
 * and a trace, then shows a celebration modal or a snackbar with undo or retry, and refetches.
 * Snackbar, overlay and tooltip are separate StateFlows beside the main state.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.onFailure
import com.cytezo.domain.result.onSuccess
import com.cytezo.domain.routes.AuthenticationNavigation
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesList
import com.cytezo.enquiries.domain.EnquiriesListPhoneEnquiries
import com.cytezo.enquiries.domain.EnquiriesListTracker
import com.cytezo.enquiries.domain.EnquiriesTooltipUseCase
import com.cytezo.enquiries.domain.GetEnquiriesListUseCase
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase
import com.cytezo.enquiries.domain.SavedPropertiesEnquiriesUseCase
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation
import com.cytezo.enquiries.presentation.EnquiriesListCommand.NavigateTo
import com.cytezo.enquiries.presentation.EnquiriesListCommand.OpenUrl
import com.cytezo.enquiries.presentation.EnquiriesListCommand.ShowCelebrationModal
import com.cytezo.enquiries.presentation.EnquiriesListCommand.ShowSavedPropertiesModal
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity
import com.cytezo.track.domain.usecase.TraceUseCase
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.share.ShareHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Trace name under which updateStatus measures each status change, from before the request until
 * after the refetch that follows it.
 */
private const val ENQUIRIES_LIST_UPDATE_STATUS = "enquiries_list_update_status"

class EnquiriesListViewModel(
    private val getEnquiriesList: GetEnquiriesListUseCase,
    private val mapper: EnquiriesListUiMapper,
    private val authenticationNavigation: AuthenticationNavigation,
    private val authContext: AuthContext,
    private val enquiryDetailsNavigation: EnquiryDetailsNavigation,
    private val updateEnquiryStatus: UpdateEnquiryStatusUseCase,
    private val traceFactory: TraceUseCase.Factory,
    private val tracker: EnquiriesListTracker,
    private val propertyDetailsNavigation: PropertyDetailsNavigation,
    private val phoneEnquiries: PhoneEnquiriesUseCase,
    private val shareHelper: ShareHelper,
    private val savedPropertiesEnquiries: SavedPropertiesEnquiriesUseCase,
    private val enquiriesTooltip: EnquiriesTooltipUseCase,
    private val renterChecklistMessages: RenterChecklistMessages,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<EnquiriesListUiState, EnquiriesListCommand>(EnquiriesListUiState.Loading, dispatchers) {

    // Set when enquiries change elsewhere, so the list is refetched on the next resume.
    private var updateAvailable = false

    /**
     * Current snackbar, where SnackbarUi.Inactive means none is shown; several paths write it, so
     * a later snackbar replaces an earlier one.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    /**
     * True while updateStatus runs, from before its request until after the follow-up refetch.
     */
    private val _showLoadingOverlay = MutableStateFlow<Boolean>(false)
    val showLoadingOverlay: StateFlow<Boolean> = _showLoadingOverlay.asStateFlow()

    /**
     * Set only after a successful load, from enquiriesTooltip, and set to false when the tooltip
     * is dismissed.
     */
    private val _showTooltip = MutableStateFlow<Boolean>(false)
    val showTooltip: StateFlow<Boolean> = _showTooltip.asStateFlow()

    /**
     * Each collector below is started with background; the first three only mark the list stale
     * and leave the refetch to resumed.
     */
    init {
        background {
            authContext.authenticated.collect {
                updateAvailable = true
            }
        }
        background {
            updateEnquiryStatus.events.collect {
                updateAvailable = true
            }
        }
        background {
            phoneEnquiries.phoneLeadUpdatedEvents.collect {
                updateAvailable = true
            }
        }
        background {
            // The snackbar counts the added ids, e.g. three ids give
            // mapper.successAddingSavedProperties(3); the list is then refetched at once rather
            // than on the next resume.
            savedPropertiesEnquiries.addedToEnquiries.collect { ids ->
                _snackbar.value = mapper.successAddingSavedProperties(ids.size)
                ui { fetchEnquiriesAndUpdateState() }
            }
        }
    }

    /**
     * Loads the list and phone leads and writes the result to _state. The flag is cleared before
     * the request, so a change event that arrives while it runs sets it again and the next resume
     * refetches.
     */
    private suspend fun fetchEnquiriesAndUpdateState(ignorePhoneLeadsWhenEmpty: Boolean = true) {
        updateAvailable = false
        io {
            // Both requests start together and both are awaited, so the load lasts as long as the
            // slower one.
            val enquiriesListAsync = async { getEnquiriesList() }
            val phoneEnquiriesAsync = async { phoneEnquiries.fetch(ignorePhoneLeadsWhenEmpty) }

            val enquiriesList = enquiriesListAsync.await()
            val phoneLeads = phoneEnquiriesAsync.await()
            // Only the list result decides success: on Error the phone leads result is dropped,
            // and on Success it is paired with the list even when it is null.
            val answer: Answer<Pair<EnquiriesList, EnquiriesListPhoneEnquiries?>, EnquiriesError> =
                when (enquiriesList) {
                    is Success -> Success(enquiriesList.value to phoneLeads)
                    is Error -> enquiriesList
                }
            // This value is what io returns, so onSuccess and onFailure below act on it only after
            // both requests have finished.
            answer
        }.onSuccess { (list, phoneLeads) ->
            tracker.listLoaded(
                categories = list.categories,
                phoneLeadsCount = phoneLeads?.properties?.size ?: 0,
                archiveCount = list.archivedCount,
            )
            // The tracker above counts missing phone leads as 0, e.g. phoneLeads null gives
            // phoneLeadsCount 0, while the mapper receives them as they are.
            _state.value = mapper.toUi(list, phoneLeads)
            // The tooltip check runs only after a successful load, so error states never turn it
            // on.
            _showTooltip.value = enquiriesTooltip.shouldShowTooltip()
        }.onFailure { error ->
            _state.value = mapper.toUi(error)
        }
    }

    /**
     * Loading is written before fetching, so the screen drops its current content until the new
     * result arrives.
     */
    fun refresh() {
        _state.value = EnquiriesListUiState.Loading
        ui { fetchEnquiriesAndUpdateState() }
    }

    /**
     * Entry from the tab always reloads through refresh; any other resume refetches only when
     * updateAvailable is set, and keeps the current state on screen meanwhile.
     */
    fun resumed(fromTab: Boolean) {
        tracker.registerView()
        if (fromTab) {
            refresh()
        } else if (updateAvailable) {
            ui { fetchEnquiriesAndUpdateState(ignorePhoneLeadsWhenEmpty = true) }
        }
        // A pending checklist message, if there is one, replaces whatever snackbar is current.
        renterChecklistMessages.getMessageAndClear()
            ?.let { message -> _snackbar.value = SnackbarUi.Active(message) }
    }

    fun onUiEvent(uiEvent: EnquiriesListUiEvent) {
        // MoveToNextCategoryClicked is where showUndo = true originates; undo calls made from the
        // snackbar pass false instead.
        when (uiEvent) {
            is EnquiriesListUiEvent.MoveToNextCategoryClicked -> updateStatus(
                uiEvent.id,
                uiEvent.address,
                uiEvent.images,
                uiEvent.propertyUrl,
                uiEvent.transactionType,
                uiEvent.currentStatus,
                uiEvent.currentCategoryTitle,
                uiEvent.updatedStatus,
                uiEvent.updateCategoryTitle,
                true,
                uiEvent.ctaText,
            )

            is EnquiriesListUiEvent.PropertyClicked -> {
                // Opens the details of this enquiry within the category it was tapped in.
                tracker.propertyClicked(uiEvent.categoryName)
                emitCommand(
                    NavigateTo(
                        enquiryDetailsNavigation.getEnquiryDetailsRoute(
                            uiEvent.id,
                            uiEvent.categoryId,
                        ),
                    ),
                )
            }

            is EnquiriesListUiEvent.ExternalPropertyClicked -> {
                tracker.externalPropertyClicked(uiEvent.categoryName, uiEvent.channel)
                emitCommand(OpenUrl(uiEvent.url))
            }

            is EnquiriesListUiEvent.CategoryClicked -> {
                tracker.categoryClicked(uiEvent.title, uiEvent.fromCard)
                emitCommand(NavigateTo(EnquiriesCategoryActivity.createRoute(uiEvent.id, uiEvent.title)))
            }

            is EnquiriesListUiEvent.AddEnquiryClicked -> addPhoneLeadToEnquiries(
                uiEvent.propertyId,
                uiEvent.address,
            )

            is EnquiriesListUiEvent.DontAddEnquiryClicked -> ui {
                val hadPendingUpdate = updateAvailable
                phoneEnquiries.removeLead(uiEvent.propertyId)
                // Rebuilds the current state from the leads left after removal, without calling
                // fetchEnquiriesAndUpdateState.
                _state.value = mapper.updatingPhoneLeads(_state.value, phoneEnquiries.currentPhoneLeads)
                _snackbar.value = mapper.successRemovingEnquirySnackbar(uiEvent.address)
                tracker.phoneLeadRemoved()
                // The list was already patched locally, so restoring the earlier flag avoids a
                // refetch caused only by this removal on the next resume.
                updateAvailable = hadPendingUpdate
            }

            is EnquiriesListUiEvent.PhoneLeadsCategoryClicked -> {
                tracker.phoneLeadsCategoryClicked(uiEvent.fromCard)
                emitCommand(NavigateTo(EnquiriesPhoneLeadsActivity.createRoute()))
            }

            is EnquiriesListUiEvent.PhoneLeadsPropertyCardClicked -> {
                tracker.phoneLeadsPropertyClicked(uiEvent.channel)
                emitCommand(
                    NavigateTo(
                        propertyDetailsNavigation.getPropertyDetailsRoute(uiEvent.propertyId),
                    ),
                )
            }

            EnquiriesListUiEvent.ArchiveClicked -> {
                tracker.archiveClicked()
                emitCommand(NavigateTo(EnquiriesArchiveActivity.createRoute()))
            }

            is EnquiriesListUiEvent.ExploreResourcesClicked -> {
                tracker.onExploreResourcesClick()
                emitCommand(
                    NavigateTo(
                        EnquiriesExploreResourcesActivity.createRoute(
                            categoryId = uiEvent.categoryId,
                            categoryName = uiEvent.categoryName,
                            transactionType = uiEvent.transactionType,
                        )
                    )
                )
            }

            is EnquiriesListUiEvent.ShareClicked -> {
                tracker.onShareClick()
                // Sharing goes straight through shareHelper, with no command emitted.
                shareHelper.sharePropertyLink(uiEvent.address, uiEvent.propertyUrl)
            }

            EnquiriesListUiEvent.SnackbarDismissed -> _snackbar.value = SnackbarUi.Inactive
            EnquiriesListUiEvent.TooltipDismissed -> {
                _showTooltip.value = false
                enquiriesTooltip.tooltipSeen()
            }

            EnquiriesListUiEvent.AddSavedPropertiesClicked -> {
                tracker.onAddSavedPropertiesClick()
                emitCommand(ShowSavedPropertiesModal)
            }

            EnquiriesListUiEvent.SignInClicked -> {
                tracker.signInClicked()
                emitCommand(
                    NavigateTo(
                        authenticationNavigation.signInRoute,
                    ),
                )
            }

            EnquiriesListUiEvent.CreateAccountClicked -> {
                tracker.createAccountClicked()
                emitCommand(
                    NavigateTo(
                        authenticationNavigation.createAccountRoute,
                    ),
                )
            }

            is EnquiriesListUiEvent.ChecklistCreated -> {
                // The snackbar action tracks the tap and then navigates to the route carried by
                // the event, captured when the snackbar is built.
                _snackbar.value = SnackbarUi.Active(
                    message = uiEvent.message,
                    actionText = uiEvent.actionText,
                    actionClicked = {
                        tracker.navigatedToChecklist()
                        emitCommand(NavigateTo(uiEvent.route))
                    },
                )
            }
        }
    }

    /**
     * A null deeplink is ignored and not tracked.
     */
    fun deeplinkUpdated(deeplink: String?) {
        deeplink?.let(tracker::trackDeeplink)
    }

    /**
     * Adds one phone lead. On success the snackbar is set, the list is refetched with
     * ignorePhoneLeadsWhenEmpty = false, and the success is tracked only after that refetch ends.
     * On failure the snackbar's retry action calls this method again with the same id and address,
     * starting a new Job.
     */
    private fun addPhoneLeadToEnquiries(propertyId: Long, address: String): Job = ui {
        phoneEnquiries.addLeadToEnquiries(propertyId)
            .onSuccess {
                _snackbar.value = mapper.successAddingEnquirySnackbar(address)
                fetchEnquiriesAndUpdateState(ignorePhoneLeadsWhenEmpty = false)
                tracker.phoneLeadSuccessfullyAdded()
            }
            .onFailure { error ->
                _snackbar.value = mapper.errorUpdatingSnackbar { addPhoneLeadToEnquiries(propertyId, address) }
                tracker.phoneLeadFailedToAdd(error)
            }
    }

    /**
     * Changes one enquiry's status and reports the outcome. Overlay and trace wrap the whole call,
     * including the refetch on success, and both are cleared whether the request succeeds or
     * fails. Retry and undo both come back into this method from snackbar actions.
     */
    private fun updateStatus(
        propertyId: Long,
        address: String,
        images: List<String>,
        propertyUrl: String,
        transactionType: TransactionType,
        currentStatus: String,
        currentStatusTitle: String,
        updatedStatus: String,
        updatedStatusTitle: String,
        showUndo: Boolean,
        ctaText: String,
    ): Job = ui {
        val trace = traceFactory.create(ENQUIRIES_LIST_UPDATE_STATUS)
        trace.start()
        _showLoadingOverlay.value = true
        // The result is destructured into whether the status changed and an optional renter
        // checklist id.
        io { updateEnquiryStatus.updateStatus(propertyId, updatedStatus) }
            .onSuccess { (updated, checklistId) ->
                tracker.successfulCategoryUpdate(updatedStatusTitle, ctaText)
                // The modal shows only for a changed status with showUndo set; an unchanged status
                // or an undo call falls back to a snackbar.
                if (updated && showUndo) {
                    // Rent with a checklist id opens that checklist, rent without one offers to
                    // create one for propertyId, and any other transaction type gets the Buy
                    // modal.
                    val celebrationModalType = if (transactionType == TransactionType.RENT) {
                        checklistId
                            ?.let { EnquiriesCelebrationModalType.ViewRenterChecklist(it) }
                            ?: EnquiriesCelebrationModalType.CreateRenterChecklist(propertyId)
                    } else {
                        EnquiriesCelebrationModalType.Buy
                    }

                    // The modal buttons carry prebuilt events, so tapping them goes back through
                    // onUiEvent with the new status as the category.
                    val exploreResourcesAction = EnquiriesListUiEvent.ExploreResourcesClicked(
                        categoryId = updatedStatus,
                        categoryName = updatedStatusTitle,
                        transactionType = transactionType,
                    )

                    val shareAction = EnquiriesListUiEvent.ShareClicked(address, propertyUrl)

                    emitCommand(
                        ShowCelebrationModal(
                            type = celebrationModalType,
                            images = images,
                            address = address,
                            exploreResourcesClicked = exploreResourcesAction,
                            shareClicked = shareAction,
                        ),
                    )
                } else {
                    // Inactive is written first so collectors see a change even when the new
                    // snackbar equals the current one, since StateFlow skips equal values.
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.updatedStatusSnackbar(
                        address,
                        updatedStatusTitle,
                        showUndo,
                    ) {
                        // Undo swaps direction: the old status becomes the target and showUndo is
                        // false, e.g. moving from A to B and then undoing requests A with no
                        // celebration modal.
                        tracker.undoClicked(currentStatusTitle)
                        updateStatus(
                            propertyId = propertyId,
                            address = address,
                            images = images,
                            propertyUrl = propertyUrl,
                            transactionType = transactionType,
                            currentStatus = "",
                            currentStatusTitle = "",
                            updatedStatus = currentStatus,
                            updatedStatusTitle = currentStatusTitle,
                            showUndo = false,
                            ctaText = ctaText,
                        )
                    }
                }
                // The list is refetched whichever branch ran above, so it reflects the new status.
                fetchEnquiriesAndUpdateState()
            }
            .onFailure { error ->
                tracker.failedCategoryUpdate(updatedStatusTitle, ctaText, error)
                // The same reset as in the success branch, before the retry snackbar is set.
                _snackbar.value = SnackbarUi.Inactive
                // Retry repeats the request with every original argument, including showUndo, so a
                // retried forward move can still end in the celebration modal.
                _snackbar.value = mapper.errorUpdatingSnackbar {
                    updateStatus(
                        propertyId = propertyId,
                        address = address,
                        images = images,
                        propertyUrl = propertyUrl,
                        transactionType = transactionType,
                        currentStatus = currentStatus,
                        currentStatusTitle = currentStatusTitle,
                        updatedStatus = updatedStatus,
                        updatedStatusTitle = updatedStatusTitle,
                        showUndo = showUndo,
                        ctaText = ctaText,
                    )
                }
            }
        _showLoadingOverlay.value = false
        trace.stop()
    }
}
