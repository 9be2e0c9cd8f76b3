/*
 * Builds the search goal page's UI state from resolved strings. content maps each question and
 * option into UI items and marks an option selected from the working answers map. error gives the
 * retryable failure state, and saveFailed gives the message shown after a failed save or clear.
 * Every lambda forwards to the SearchGoalActions passed in at creation.
 */
package com.cytezo.android.modules.searchgoal.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.searchgoal.domain.SearchGoal
import com.cytezo.utility.android.StringResolver

/**
 * Turns the goal and the answers chosen so far into the page's state; [actions] receive the taps.
 */
class SearchGoalMapperUi(
    private val stringResolver: StringResolver,
    private val actions: SearchGoalActions,
) {

    /**
     * Selection is read from answers, not from each question's stored answer, so the working
     * choices take effect. For example, answers {"q1" to "o2"} marks option o2 of question q1
     * selected, and every other option shows unselected. The step text shows only for Onboarding,
     * the banner only when the goal holds deprecated answers, and the clear text is null when
     * answers is empty.
     */
    fun content(
        goal: SearchGoal,
        answers: Map<String, String>,
        type: SearchGoalType,
        saving: Boolean,
    ) = SearchGoalUiState.Content(
        step = stringResolver.resolve(R.string.search_goal_step_one_of_two).takeIf { type is SearchGoalType.Onboarding },
        info = stringResolver.resolve(R.string.search_goal_info_text),
        banner = stringResolver.resolve(R.string.search_goal_deprecated_data_banner_text).takeIf { goal.hasDeprecatedAnswers },
        questions = goal.questions.map { question ->
            SearchGoalQuestionUi(
                title = question.title,
                options = question.options.map { option ->
                    SearchGoalOptionUi(
                        label = option.label,
                        selected = answers[question.id] == option.id,
                        onClick = { actions.onOptionSelected(question.id, option.id) },
                    )
                },
            )
        },
        saveText = stringResolver.resolve(R.string.search_goal_save_button),
        clearText = stringResolver.resolve(R.string.search_goal_clear_button).takeIf { answers.isNotEmpty() },
        saving = saving,
        onSave = actions::onSavePressed,
        onClear = actions::onClearPressed,
    )

    fun error() = SearchGoalUiState.Error(
        message = stringResolver.resolve(R.string.generic_connection_error),
        retryText = stringResolver.resolve(R.string.generic_reload),
        onRetry = actions::onRetryPressed,
    )

    /**
     * The same connection-error text as error(), delivered as a plain string for a message.
     */
    fun saveFailed() = stringResolver.resolve(R.string.generic_connection_error)

    /**
     * Lets the view model pass itself in as the actions at construction.
     */
    interface Factory {
        fun create(actions: SearchGoalActions): SearchGoalMapperUi
    }
}
