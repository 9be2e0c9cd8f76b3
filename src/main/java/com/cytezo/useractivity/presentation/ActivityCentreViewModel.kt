/*
 * Drives the activity centre screen as a state machine moving from Loading to SignedOut,
 * Onboarding or Data, and sends navigation and sign-in requests to the UI as commands. UI events
 * come in through onUiEvent. refresh runs at construction, after sign-in or account creation, and
 * once on the resume after opening notification settings. Each refresh collects the repository's
 * activity flow until the next refresh cancels it. The selected filter and the disclaimer flag
 * live only in Data state, and each new emission copies them from the previous Data state.
 */
package com.cytezo.useractivity.presentation

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.domain.routes.SavedSearchesNavigation
import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase
import com.cytezo.useractivity.domain.IsActivityCentreEnabledUseCase
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

class ActivityCentreViewModel(
    private val authContext: AuthContext,
    private val isActivityCentreEnabledUseCase: IsActivityCentreEnabledUseCase,
    private val userActivityRepository: UserActivityRepository,
    private val uiMapper: ActivityCentreUiMapper,
    private val propertyDetailsNavigation: PropertyDetailsNavigation,
    private val savedSearchesNavigation: SavedSearchesNavigation,
    private val tracker: ActivityCentreTracker,
    private val activityCentreStorageUseCase: ActivityCentreStorageUseCase,
    remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ActivityCentreUiState, ActivityCentreCommand>(ActivityCentreUiState.Loading, dispatchers) {

    /**
     * Holds the collecting coroutine so a new refresh can cancel the old one. Without that, two
     * collectors would both write the state.
     */
    private var getDataJob: Job? = null
    /**
     * Set when the user leaves for notification settings and cleared by the next ScreenResumed, so
     * only that one return triggers a refresh.
     */
    private var refreshOnceAfterResume = false
    /**
     * Read once when the view model is built. Later config changes do not apply to this instance.
     */
    private val disclaimerRemoteConfigEnabled =
        remoteConfig.getConfig(RemoteConfig.ActivityCentreDisclaimer::class.java).enabled

    init {
        refresh()
    }

    fun onUiEvent(uiEvent: ActivityCentreUiEvent) {
        when (uiEvent) {
            is ActivityCentreUiEvent.ItemClicked -> {
                // The index is taken from the flattened filteredSections, so it is the card's
                // position in the list as currently shown. For example, with sections [a, b] and
                // [c], clicking c gives index 2. Outside Data state the list is empty and the
                // click is ignored.
                val clickedItems = (_state.value as? ActivityCentreUiState.Data)
                    ?.filteredSections
                    ?.flatMap { it.items }
                    .orEmpty()
                val itemIndex = clickedItems.indexOfFirst { it.id == uiEvent.activityId }
                // When the id is not found, indexOfFirst returns -1 and getOrNull gives null, so
                // nothing is tracked or navigated.
                clickedItems.getOrNull(itemIndex)?.let { item ->
                    tracker.trackAlertCardClicked(item, itemIndex)
                    // Navigation does not wait for markAsRead. The read state only reaches the UI
                    // through the next observeAll emission.
                    background { userActivityRepository.markAsRead(item.id) }
                    emitCommand(
                        ActivityCentreCommand.NavigateTo(
                            route = propertyDetailsNavigation.getPropertyDetailsRoute(item.propertyId),
                        ),
                    )
                }
            }
            is ActivityCentreUiEvent.FilterSelected -> {
                if (uiEvent.filter == ActivityCentreFilter.Unread) tracker.trackUnreadFilterClicked()
                // The filter is kept only in Data state. Chosen in any other state it is dropped.
                _state.update { currentState ->
                    when (currentState) {
                        is ActivityCentreUiState.Data -> currentState.copy(selectedFilter = uiEvent.filter)
                        is ActivityCentreUiState.Loading,
                        is ActivityCentreUiState.Onboarding,
                        is ActivityCentreUiState.SignedOut,
                            -> currentState
                    }
                }
            }
            is ActivityCentreUiEvent.ScreenResumed -> {
                if (refreshOnceAfterResume) {
                    // The flag is cleared right after refresh returns, because refresh only
                    // launches the job and does not wait for it.
                    refresh(skipRemoteSavedSearchFetch = true)
                    refreshOnceAfterResume = false
                }
            }
            ActivityCentreUiEvent.MenuOpened ->
                tracker.trackKebabMenuOpened(isOnboarding = _state.value is ActivityCentreUiState.Onboarding)
            ActivityCentreUiEvent.MarkAllAsRead -> {
                tracker.trackMarkAllAsRead()
                // No state change here. The list updates only when observeAll emits again.
                background { userActivityRepository.markAllAsRead() }
            }
            ActivityCentreUiEvent.OpenNotificationSettings -> {
                tracker.trackNotificationSettingsClicked(isOnboarding = _state.value is ActivityCentreUiState.Onboarding)
                // Set before navigating so the resume on return triggers the refresh.
                refreshOnceAfterResume = true
                emitCommand(ActivityCentreCommand.NavigateTo(route = savedSearchesNavigation.savedSearchesRoute))
            }
            ActivityCentreUiEvent.SignInClicked ->
                emitCommand(ActivityCentreCommand.OpenSignInFlow)
            ActivityCentreUiEvent.CreateAccountClicked ->
                emitCommand(ActivityCentreCommand.OpenCreateAccountFlow)
            ActivityCentreUiEvent.SignInCompleted,
            ActivityCentreUiEvent.CreateAccountCompleted -> refresh()
            ActivityCentreUiEvent.DisclaimerDismissed -> {
                // Stored so later refreshes compute disclaimerEnabled as false. The state update
                // hides the disclaimer now.
                activityCentreStorageUseCase.saveActivityCentreDisclaimerDismissed()
                _state.update { currentState ->
                    when (currentState) {
                        is ActivityCentreUiState.Data -> currentState.copy(disclaimerEnabled = false)
                        is ActivityCentreUiState.Loading,
                        is ActivityCentreUiState.Onboarding,
                        is ActivityCentreUiState.SignedOut,
                        -> currentState
                    }
                }
            }
        }
    }

    fun refresh(skipRemoteSavedSearchFetch: Boolean = false) {
        // Setting Loading first also drops the previous Data state. A refresh therefore resets the
        // filter to All and takes the disclaimer flag from the values below.
        _state.value = ActivityCentreUiState.Loading
        getDataJob?.cancel()
        getDataJob = background {
            // When signed out the job ends here and never observes activity.
            if (!authContext.isUserAuthenticated()) {
                _state.value = ActivityCentreUiState.SignedOut
                return@background
            }

            val isActivityCentreEnabled = isActivityCentreEnabledUseCase(skipRemote = skipRemoteSavedSearchFetch)
            // Worked out once per refresh; dismissal updates the current state directly, which
            // later emissions keep, and is stored, so later refreshes keep the disclaimer hidden.
            val disclaimerEnabled =
                disclaimerRemoteConfigEnabled && !activityCentreStorageUseCase.activityCentreDisclaimerDismissed()
            // Local to each refresh, so each refresh tracks exactly one screen view, from its
            // first emission.
            var hasTrackedInitialState = false
            userActivityRepository.observeAll().collect { items ->
                val sections = uiMapper.toSections(items)
                // Onboarding shows only when there are no items and the feature is not enabled. An
                // empty list with the feature enabled still gives Data with no sections.
                val isOnboarding = items.isEmpty() && !isActivityCentreEnabled
                _state.update {
                    if (isOnboarding) {
                        ActivityCentreUiState.Onboarding
                    } else {
                        ActivityCentreUiState.Data(
                            sections = sections,
                            selectedFilter = (it as? ActivityCentreUiState.Data)?.selectedFilter
                                ?: ActivityCentreFilter.All,
                            disclaimerEnabled = (it as? ActivityCentreUiState.Data)?.disclaimerEnabled
                                ?: disclaimerEnabled,
                        )
                    }
                }

                // The counts cover all sections, not the filtered ones. For example, sections of 2
                // and 3 items with one unread report 5 total and 1 unread.
                if (!hasTrackedInitialState) {
                    hasTrackedInitialState = true
                    if (isOnboarding) {
                        tracker.trackOnboardingScreenView()
                    } else {
                        tracker.trackListScreenView(
                            alertsTotal = sections.sumOf { section -> section.items.size },
                            alertsUnread = sections.sumOf { section -> section.items.count { item -> item.isUnread } },
                        )
                    }
                }
            }
        }
    }
}
