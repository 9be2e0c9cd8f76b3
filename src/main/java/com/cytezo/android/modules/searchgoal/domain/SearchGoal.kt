package com.cytezo.android.modules.searchgoal.domain

/**
 * The user's search goal as a form: the questions the back end asks, each with the answer the
 * user gave, if any. [hasDeprecatedAnswers] is true when an answer given earlier is no longer
 * among its question's options (the question changed since): the screen says so, and the answer
 * reads as not given.
 */
data class SearchGoal(
    val questions: List<SearchGoalQuestion>,
    val hasDeprecatedAnswers: Boolean,
) {
    val isEmpty: Boolean get() = questions.none { it.answer != null }
}

data class SearchGoalQuestion(
    val id: String,
    val title: String,
    val options: List<SearchGoalOption>,
    val answer: String?,
)

data class SearchGoalOption(val id: String, val label: String)
