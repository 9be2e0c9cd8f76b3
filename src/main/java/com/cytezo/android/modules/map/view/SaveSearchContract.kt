/*
 * Opens the create or edit property alert screen with the search criteria, plus the existing alert
 * params when editing, and turns the activity result into saved search params. createIntent keeps
 * the input's callback in a field, and parseResult hands that callback any non-null result and
 * then clears it. The callback invoked is always the one from the most recent createIntent.
 */
package com.cytezo.android.modules.map.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.savedsearch.presentation.ui.CreatePropertyAlertActivity
import com.cytezo.android.modules.savedsearch.presentation.ui.EditPropertyAlertActivity

/**
 * Activity result contract that opens the create or edit property alert screens.
 */
class SaveSearchContract : ActivityResultContract<SaveSearchContract.Input, SavedSearchParams?>() {

    /**
     * Set by createIntent and read once by parseResult; null when no result is awaited.
     */
    private var callback: ((SavedSearchParams) -> Unit)? = null

    sealed interface Input {
        data class SaveSearch(
            val criteria: PropertySearchCriteria,
            val callback: (SavedSearchParams) -> Unit,
        ) : Input

        data class EditSearch(
            val criteria: PropertySearchCriteria,
            val savedSearchParams: SavedSearchParams,
            val callback: (SavedSearchParams) -> Unit,
        ) : Input
    }

    override fun createIntent(context: Context, input: Input): Intent = when (input) {
        is Input.SaveSearch -> Intent(context, CreatePropertyAlertActivity::class.java)
            .putExtra("SEARCH_CRITERIA_EXTRA", input.criteria)
            .also { callback = input.callback }

        is Input.EditSearch -> Intent(context, EditPropertyAlertActivity::class.java)
            .putExtra("SEARCH_CRITERIA_EXTRA", input.criteria)
            .putExtra("SAVED_SEARCH_PARAMS_EXTRA", input.savedSearchParams)
            .also { callback = input.callback }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SavedSearchParams? {
        // Result codes 10 and 21 carry the params in the intent; 20 clears them.
        val result: SavedSearchParams? = when (resultCode) {
            // If the intent is null or lacks the extra, these codes yield null and no callback
            // runs.
            10,
            21,
            -> intent?.getParcelableExtra<SavedSearchParams>("SAVED_SEARCH_PARAMS_EXTRA")

            20 -> SavedSearchParams.NONE

            else -> null
        }

        // Only a non-null result reaches the callback, so other result codes leave the caller
        // unnotified.
        result?.let { callback?.invoke(it) }
        // Cleared even after a null result, so a later result without a new launch cannot reach
        // this callback.
        callback = null

        return result
    }
}
