package com.cytezo.android.modules.searchgoal.presentation

sealed interface SearchGoalUiState {

    data object Loading : SearchGoalUiState

    data class Error(val message: String, val retryText: String, val onRetry: () -> Unit) : SearchGoalUiState

    /**
     * [step] is set on the onboarding step, [banner] when earlier answers no longer fit the
     * questions, [clearText] when there are answers to clear.
     */
    data class Content(
        val step: String?,
        val info: String,
        val banner: String?,
        val questions: List<SearchGoalQuestionUi>,
        val saveText: String,
        val clearText: String?,
        val saving: Boolean,
        val onSave: () -> Unit,
        val onClear: () -> Unit,
    ) : SearchGoalUiState
}

data class SearchGoalQuestionUi(val title: String, val options: List<SearchGoalOptionUi>)

data class SearchGoalOptionUi(val label: String, val selected: Boolean, val onClick: () -> Unit)

sealed interface SearchGoalViewCommand {
    data object Close : SearchGoalViewCommand
    data class OpenCommunicationPreferences(val type: SearchGoalType.Onboarding) : SearchGoalViewCommand
    data class ShowMessage(val message: String) : SearchGoalViewCommand
}
