/*
 * Drives a screen that lists local agents for a postcode. On creation it loads agents through the
 * use case and moves the state from Loading to either mapped data or a mapped error. UI events are
 * routed through onUiEvent: the mapper folds selection changes into the state, and Next checks
 * that at least one agent is chosen before emitting a navigation command. Load outcomes and user
 * actions are also reported to a tracker built for the current flow stage.
 */
package com.cytezo.valuation.presentation.agents

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.valuation.domain.agent.ValuationAgentTracker
import com.cytezo.valuation.domain.agent.ValuationAgentsUseCase
import com.cytezo.valuation.domain.track.ValuationValidationError
import kotlinx.coroutines.flow.update

class LocalValuationAgentsViewModel(
    private val flowStage: Int,
    private val postcode: String,
    private val oavEligible: Boolean,
    private val useCase: ValuationAgentsUseCase,
    private val mapper: LocalValuationAgentsUiMapper,
    private val trackerFactory: ValuationAgentTracker.Factory,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<LocalValuationAgentsUiState, LocalValuationAgentsCommand>(LocalValuationAgentsUiState.Loading, dispatchers) {
    /**
     * Built on first use from the constructor's flowStage, so every tracking call from this
     * instance goes through one tracker.
     */
    private val tracker by lazy { trackerFactory.createAgentTracker(flowStage) }

    init {
        // Loading starts as soon as the view model is constructed, and Retry reuses this same
        // path.
        loadLocalAgents()
    }

    fun registerScreen() {
        background {
            tracker.registerView()
        }
    }

    fun onUiEvent(event: ValuationAgentUiEvent) {
        when (event) {
            ValuationAgentUiEvent.Back -> {
                background {
                    tracker.navigateBack()
                }
                emitCommand(LocalValuationAgentsCommand.Back)
            }
            is ValuationAgentUiEvent.AgentSelected -> _state.update {
                // The mapper derives the new selection from the current state, and tracking
                // receives the selectedIds of the resulting state, which already includes this
                // change.
                mapper.onAgentSelected(id = event.id, state = it).also { newState ->
                    background {
                        tracker.agentFormInteraction(branchIds = newState.selectedIds)
                    }
                }
            }

            ValuationAgentUiEvent.Next -> next()
            ValuationAgentUiEvent.Retry -> loadLocalAgents()
            ValuationAgentUiEvent.Close -> {
                background {
                    tracker.navigateBack()
                }
                emitCommand(LocalValuationAgentsCommand.Close)
            }
        }
    }

    private fun loadLocalAgents() {
        ui {
            _state.update {
                LocalValuationAgentsUiState.Loading
            }

            // The use case is called inside io and its result is awaited before branching; a
            // Success carries the agent list in value.
            when (val useCaseResult = io { useCase.invoke(postcode) }) {
                is Success -> {
                    val agents = useCaseResult.value
                    // Unlike the other tracking calls, this one runs directly in the ui block
                    // rather than inside background.
                    tracker.retrieveAgentsSuccess()
                    _state.update { mapper.toUi(flowStage, agents) }
                }

                is Error -> {
                    // A load failure is reported with the same agentContinueFailure event as a
                    // failed continue, with the error translated by the mapper.
                    background {
                        tracker.agentContinueFailure(
                            error = mapper.errorToTracking(useCaseResult.error),
                            oavEligible = oavEligible,
                        )
                    }
                    _state.update { mapper.errorToUi(error = useCaseResult.error) }
                }
            }
        }
    }

    private fun next() {
        val uiState = _state.value
        // Next does nothing unless the state is Data, so taps during Loading or an error state are
        // ignored.
        if (uiState is LocalValuationAgentsUiState.Data) {
            if (uiState.selectedIds.isEmpty()) {
                background {
                    tracker.agentContinueFailure(
                        error = ValuationValidationError.MISSING_BRANCHES,
                        oavEligible = oavEligible
                    )
                }
                _state.update {
                    // Copies the snapshot read above, not the lambda's current value.
                    uiState.copy(isError = true)
                }
            } else {
                background {
                    tracker.agentContinueSuccess(branchIds = uiState.selectedIds, oavEligible = oavEligible)
                }
                // For example, from flowStage 2 this emits Next with flowStage 3, the state's
                // outcodeId and the selected ids.
                emitCommand(
                    LocalValuationAgentsCommand.Next(
                        flowStage = flowStage + 1,
                        outcodeId = uiState.outcodeId,
                        agentsIds = uiState.selectedIds
                    )
                )
            }
        }
    }

    interface Factory {
        fun create(flowStage: Int, postcode: String, oavEligible: Boolean): LocalValuationAgentsViewModel
    }
}
