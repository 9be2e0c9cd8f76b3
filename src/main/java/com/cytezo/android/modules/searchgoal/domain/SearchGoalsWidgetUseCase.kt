package com.cytezo.android.modules.searchgoal.domain

/**
 * What the account page's search goal widget needs to know: whether the signed-in user has a
 * search goal yet.
 */
interface SearchGoalsWidgetUseCase {
    suspend fun hasSearchGoal(): Boolean
}
