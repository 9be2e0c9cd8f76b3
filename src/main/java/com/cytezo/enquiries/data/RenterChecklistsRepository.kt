/*
 * Keeps the renter checklists state in one StateFlow and keeps it current from a network refresh,
 * progression events and deletion events, while an authentication watch can force an Unauthorised
 * error. refresh sets Loading, fetches through the client and stores either mapped Content or an
 * Error. createChecklist posts a new checklist, then awaits refresh before emitting a Created
 * event. The event handlers change only Content states and pass Loading and Error through
 * unchanged.
 */
package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.CreateChecklistRequestDto
import com.cytezo.domain.auth.AuthContext
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase
import com.cytezo.domain.result.onError
import com.cytezo.domain.result.onSuccess
import com.cytezo.enquiries.domain.EnquiriesError.Unauthorised
import com.cytezo.enquiries.domain.RenterChecklistsUseCase
import com.cytezo.enquiries.domain.RenterChecklistsUseCase.State.Content
import com.cytezo.enquiries.domain.RenterChecklistsUseCase.State.Error
import com.cytezo.enquiries.domain.RenterChecklistsUseCase.State.Loading
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements both use cases, so checklist creation can reuse refresh and share the same state.
 */
internal class RenterChecklistsRepository(
    private val client: RenterChecklistsClient,
    private val mapper: RenterChecklistsMapper,
    private val authContext: AuthContext,
    private val userProgressionUpdateFlow: RenterChecklistUserProgressionUpdateFlow,
    private val renterChecklistEventEmitter: RenterChecklistEventEmitter,
    private val renterChecklistEvents: RenterChecklistEvents,
    private val dispatchers: CoroutineDispatchers,
) : RenterChecklistsUseCase, CreateRenterChecklistUseCase {

    /**
     * Internal mutable state controller.
     */
    private val _state = MutableStateFlow<RenterChecklistsUseCase.State>(Loading)

    /**
     * Connect the internal mutable state controller to the external immutable state controller.
     * This way, consuming classes can't mess with the value of this field.
     */
    override val state = _state.asStateFlow()

    /**
     * Each collector runs in its own SupervisorJob scope on the io dispatcher. No reference to
     * these scopes is kept, so nothing here cancels them.
     */
    init {
        // Report an unauthorised error whenever the user is not authenticated.
        CoroutineScope(SupervisorJob())
            .launch(dispatchers.io) {
                authContext.authenticated.collect { authenticated ->
                    if (authenticated.not()) {
                        // Only false values act here; a later true value does not restore Content,
                        // so leaving Error takes a refresh.
                        _state.value = Error(Unauthorised)
                    }
                }
            }
        CoroutineScope(SupervisorJob())
            .launch(dispatchers.io) {
                // update applies the change atomically, so edits made at the same time by the
                // other collectors are not lost.
                userProgressionUpdateFlow.flow.collect { event ->
                    // Update the state.
                    _state.update { currentState ->
                        if (currentState is Content) {
                            mapper.updatingUserProgression(currentState, event.checklistId, event.isChecked)
                        } else {
                            // Progression events that arrive during Loading or Error are dropped;
                            // the next refresh fetches fresh data instead.
                            currentState
                        }
                    }
                }
            }
        // Drop deleted checklists from the current content.
        CoroutineScope(SupervisorJob())
            .launch(dispatchers.io) {
                renterChecklistEvents.flow.collect { event ->
                    _state.update { currentState ->
                        if (event is RenterChecklistEvent.Deleted &&
                            currentState is Content
                        ) {
                            currentState.copy(
                                data = currentState.data.copy(
                                    checklists = currentState.data.checklists.filter {
                                        // For example, ids 1, 2, 3 with Deleted(2) leave 1 and 3,
                                        // and an unknown id leaves the list unchanged.
                                        it.id != event.checklistId
                                    }
                                )
                            )
                        } else {
                            // Created events, and any event while the state is not Content, leave
                            // the state as it is.
                            currentState
                        }
                    }
                }
            }
    }

    override suspend fun refresh() {
        withContext(dispatchers.io) {
            // Set state to Loading
            _state.value = Loading

            // Get checklist data from client.
            getOrError { client.getChecklists() }
                .onSuccess {
                    // Map the data to the domain model and set response in state.
                    _state.value = Content(data = mapper.toDomain(it))
                }
                .onError {
                    // On error, set error in state.
                    _state.value = Error(it)
                }
        }
    }

    override suspend fun createChecklist(propertyId: Long) = withContext(dispatchers.io) {
        // If the client call throws, refresh and the emit below never run, so no Created event
        // goes out for a failed creation.
        getOrError {
            // Create checklist.
            val checklistId = client.createChecklist(CreateChecklistRequestDto(propertyId)).checklistId
            // Refresh state.
            refresh()
            // This is emitted after refresh returns, so subscribers reacting to Created see the
            // reloaded state.
            renterChecklistEventEmitter.emit(
                RenterChecklistEvent.Created(
                    propertyId = propertyId,
                    checklistId = checklistId
                )
            )
            // Return the checklist ID.
            checklistId
        }
    }
}
