/*
 * Callbacks that the mapped UI state calls on taps; SearchGoalViewModel implements them.
 */
package com.cytezo.android.modules.searchgoal.presentation

interface SearchGoalActions {
    fun onOptionSelected(questionId: String, optionId: String)
    fun onSavePressed()
    fun onClearPressed()
    fun onRetryPressed()
}
