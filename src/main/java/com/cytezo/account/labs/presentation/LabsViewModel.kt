/*
 * Turns the labs experiments from LabsUseCase into screen state and forwards switch flips to
 * tracking and opt-in or opt-out. It starts as Active with the headings and an empty list. Then it
 * collects useCase.experiments and rebuilds the whole state on each emission. The state changes
 * only in that collector. A toggle is tracked first, then applied through the use case.
 */
package com.cytezo.account.labs.presentation

import com.cytezo.account.R
import com.cytezo.account.labs.domain.LabsTracker
import com.cytezo.config.labs.domain.LabsUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

class LabsViewModel(
    internal val useCase: LabsUseCase,
    private val tracker: LabsTracker,
    stringRes: StringResolver,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<LabsUiState, LabsViewCommand>(
    initialState = LabsUiState.Active(
        actionBarTitle = stringRes.resolve(R.string.labs_action_bar_title),
        title = useCase.title,
        description = useCase.description,
        experiments = emptyList(),
    ),
    dispatchers = dispatchers,
) {

    init {
        background {
            useCase.experiments.collect { experiments ->
                _state.update {
                    // An empty emission switches the screen to Inactive, and a later non-empty
                    // emission switches it back to Active.
                    if (experiments.isEmpty()) {
                        LabsUiState.Inactive
                    } else {
                        LabsUiState.Active(
                            actionBarTitle = stringRes.resolve(R.string.labs_action_bar_title),
                            title = useCase.title,
                            description = useCase.description,
                            experiments = experiments.map {
                                LabsExperimentUiState(
                                    id = it.id,
                                    title = it.title,
                                    description = it.description,
                                    enabled = it.userOptedIn
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    fun registerScreen() {
        tracker.registerScreen()
    }

    fun onUiEvent(event: LabsUiEvent) {
        when (event) {
            is LabsUiEvent.ExperimentToggled -> {
                // The event does not update the state here. The switch shows its new value only
                // after useCase.experiments emits again.
                if (event.enabled) {
                    tracker.toggleExperiment(
                        enabled = true,
                        experimentId = event.experimentId.id
                    )
                    useCase.optIn(event.experimentId)
                } else {
                    tracker.toggleExperiment(
                        enabled = false,
                        experimentId = event.experimentId.id
                    )
                    useCase.optOut(event.experimentId)
                }
            }
        }
    }
}
