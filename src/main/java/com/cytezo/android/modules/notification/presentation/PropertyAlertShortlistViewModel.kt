/*
 * Starts the screen in a loading state built from the property ids, then fetches the shortlist on
 * the io dispatcher and replaces that state with either the content model or an error state.
 * One-off commands such as Finish travel through a buffered channel that the screen reads as a
 * flow. The content model runs in the same viewModelScope and gets a callback that sends its own
 * commands into that channel. Reloading resets the state to loading before fetching again.
 * Instances come from Factory, which builds the per-alert use case and tracker from the saved
 * search id.
 */
package com.cytezo.android.modules.notification.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytezo.android.modules.notification.domain.GetPropertyAlertShortlistUseCase
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the alert's shortlist and hands the loaded page to [PropertyAlertShortlistUiModel]. While
 * it loads the screen shows one placeholder per property; a failed load shows the no-connection
 * screen, from which the user can retry. Opened from the activity centre, the entry it came from
 * is marked as read.
 */
class PropertyAlertShortlistViewModel(
    private val useCase: GetPropertyAlertShortlistUseCase,
    private val tracker: PropertyAlertShortlistTracker,
    private val contentFactory: PropertyAlertShortlistUiModel.Factory,
    private val mapper: PropertyAlertShortlistMapper,
    private val userActivityRepository: UserActivityRepository,
    private val dispatchers: CoroutineDispatchers,
    private val propertyIds: List<Long>,
    transactionType: TransactionType,
    sourceActivityId: Long?,
) : ViewModel() {

    /**
     * Computed once at construction from the transaction type, so it does not change across
     * reloads.
     */
    val title: String = mapper.toTitle(transactionType)

    /**
     * Seeded with the loading state so the screen has its placeholders before the first fetch
     * returns; load later replaces it with either the content model or the error state.
     */
    private val _state = MutableStateFlow(mapper.toLoading(propertyIds))
    val state: StateFlow<PropertyAlertShortlistUi> = _state.asStateFlow()

    /**
     * A buffered channel lets send return without suspending when no collector is active; because
     * of receiveAsFlow, each command is delivered to only one collector.
     */
    private val _commands = Channel<PropertyAlertShortlistCommand>(Channel.BUFFERED)
    val commands: Flow<PropertyAlertShortlistCommand> = _commands.receiveAsFlow()

    /**
     * Marking the entry as read runs in its own coroutine and is not awaited, so the fetch below
     * starts without waiting for it; a null id skips it.
     */
    init {
        sourceActivityId?.let { id ->
            viewModelScope.launch(dispatchers.io) { userActivityRepository.markAsRead(id) }
        }
        // Called from init, so the fetch begins as soon as the view model is built.
        load()
    }

    /**
     * The state goes back to loading first so the placeholders replace the error screen straight
     * away; a click during a running load starts a second one, and whichever finishes last sets
     * the state.
     */
    fun onReloadClicked() {
        _state.value = mapper.toLoading(propertyIds)
        load()
    }

    /**
     * The close is tracked before Finish is queued; send is a suspend call, so it runs in a
     * coroutine.
     */
    fun onBackPressed() {
        tracker.closeShortlist()
        viewModelScope.launch { _commands.send(PropertyAlertShortlistCommand.Finish) }
    }

    /**
     * Runs on the ui dispatcher and switches to io only for the use case call, so the state is
     * always written from the ui dispatcher; a success becomes the content model wired to the
     * command channel, and a failure becomes the error state.
     */
    private fun load() {
        viewModelScope.launch(dispatchers.ui) {
            val result = withContext(dispatchers.io) { useCase.getAlertShortlist() }
            _state.value = result.fold(
                onSuccess = { shortlist -> contentFactory.create(shortlist, viewModelScope) { _commands.send(it) } },
                onFailure = { mapper.toError() },
            )
        }
    }

    /**
     * Holds the dependencies shared by every screen; create adds the ones that belong to one
     * alert.
     */
    class Factory(
        private val useCaseFactory: GetPropertyAlertShortlistUseCase.Factory,
        private val trackerFactory: PropertyAlertShortlistTracker.Factory,
        private val contentFactory: PropertyAlertShortlistUiModel.Factory,
        private val mapper: PropertyAlertShortlistMapper,
        private val userActivityRepository: UserActivityRepository,
        private val dispatchers: CoroutineDispatchers,
    ) {
        /**
         * The use case is keyed by saved search id and property ids, and the tracker by
         * transaction type and the saved search id as a string.
         */
        fun create(
            savedSearchId: Long,
            propertyIds: List<Long>,
            transactionType: TransactionType,
            pushType: String?,
            sourceActivityId: Long?,
        ): PropertyAlertShortlistViewModel = PropertyAlertShortlistViewModel(
            useCase = useCaseFactory.create(savedSearchId, propertyIds),
            tracker = trackerFactory.create(transactionType, savedSearchId.toString()),
            contentFactory = contentFactory,
            mapper = mapper,
            userActivityRepository = userActivityRepository,
            dispatchers = dispatchers,
            propertyIds = propertyIds,
            transactionType = transactionType,
            sourceActivityId = sourceActivityId,
        )
    }
}
