/*
 * Drives the search goal page. It loads the goal, keeps the chosen answers as a map from question
 * id to option id, and re-renders through show after each change. Save and clear both go through
 * submit, which sets the saving flag, runs the request and always re-renders. A failure shows a
 * message, while a successful save emits a navigation command.
 */
package com.cytezo.android.modules.searchgoal.presentation

import com.cytezo.android.modules.searchgoal.domain.SearchGoal
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsTracker
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CancellationException

/**
 * The search goal page: loads the served questions with the user's answers, lets the user pick one
 * option per question, and saves or clears the goal. Saving leads on to the communication
 * preferences on the onboarding step and closes the page otherwise.
 */
class SearchGoalViewModel(
    private val useCase: SearchGoalsUseCase,
    private val tracker: SearchGoalsTracker,
    stringResolver: StringResolver,
    private val type: SearchGoalType,
    mapperUiFactory: SearchGoalMapperUi.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SearchGoalUiState, SearchGoalViewCommand>(SearchGoalUiState.Loading, dispatchers),
    SearchGoalActions {

    /**
     * The mapper receives this view model as its actions, so taps on the rendered state come back
     * to the methods below.
     */
    private val mapper = mapperUiFactory.create(this)

    private var goal: SearchGoal? = null
    /**
     * The working answers: seeded from the load, updated on taps, rendered as selections and sent
     * on save.
     */
    private var answers: Map<String, String> = emptyMap()
    /**
     * Ignores a second save or clear while one is running; the UI also reads it to show progress.
     */
    private var saving = false

    init {
        load()
        background { tracker.screenViewed() }
    }

    override fun onOptionSelected(questionId: String, optionId: String) {
        // Adding the pair replaces any earlier choice for the same question, so each question
        // holds at most one option.
        answers = answers + (questionId to optionId)
        show()
    }

    override fun onSavePressed() {
        if (saving) return
        // Taken at the tap, so taps made during the request do not change what is sent.
        val chosen = answers
        background { tracker.saveClicked(type is SearchGoalType.Onboarding) }
        submit {
            useCase.save(chosen)
            // Reached only when save did not throw. The Onboarding variant carries its
            // pathToConsent into the next step.
            emitCommandSync(
                if (type is SearchGoalType.Onboarding) {
                    SearchGoalViewCommand.OpenCommunicationPreferences(type)
                } else {
                    SearchGoalViewCommand.Close
                },
            )
        }
    }

    override fun onClearPressed() {
        if (saving) return
        background { tracker.clearClicked() }
        submit {
            useCase.clear()
            // The banner flag is also reset: with no answers left, nothing deprecated remains to
            // mention.
            answers = emptyMap()
            goal = goal?.copy(hasDeprecatedAnswers = false)
        }
    }

    override fun onRetryPressed() = load()

    private fun load() {
        // A retry also passes through Loading, which replaces the previous Error state.
        _state.value = SearchGoalUiState.Loading
        ui {
            try {
                val loaded = useCase.load()
                goal = loaded
                // Answers that the form factory dropped as deprecated are null here, so they never
                // enter the map.
                answers = loaded.questions.mapNotNull { q -> q.answer?.let { q.id to it } }.toMap()
                show()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = mapper.error()
            }
        }
    }

    /** Runs [block] with the page marked busy; a failure leaves the answers and says so. */
    private fun submit(block: suspend () -> Unit) {
        // Set before show, so the first render after the tap is already in its saving state.
        saving = true
        show()
        ui {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emitCommandSync(SearchGoalViewCommand.ShowMessage(mapper.saveFailed()))
            }
            // Runs after success and failure alike, so the page always leaves its busy state.
            // After an error the answers stay as the user chose them.
            saving = false
            show()
        }
    }

    private fun show() {
        // Before the first successful load there is no goal, so taps render nothing, and the
        // Loading or Error state stays on screen.
        val current = goal ?: return
        _state.value = mapper.content(current, answers, type, saving)
    }

    interface Factory {
        fun create(type: SearchGoalType): SearchGoalViewModel
    }
}
