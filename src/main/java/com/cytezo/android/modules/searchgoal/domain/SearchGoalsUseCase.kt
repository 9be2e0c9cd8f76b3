package com.cytezo.android.modules.searchgoal.domain

/**
 * Loads, saves and clears the signed-in user's search goal. [save] takes the answers by question id.
 */
interface SearchGoalsUseCase {
    suspend fun load(): SearchGoal
    suspend fun save(answers: Map<String, String>)
    suspend fun clear()
}
