/*
 * Describes how to start SavedSearchAlertActivity for an alert type and how to read back the
 * SavedSearchParams it returns. The input's callback is held from createIntent until parseResult,
 * then run with any returned params.
 */
package com.cytezo.android.utils.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity
import com.cytezo.domain.savesearch.entity.SavedSearchParams

class SaveSearchAlertContract : ActivityResultContract<SaveSearchAlertContract.Input, SavedSearchParams?>() {

    data class Input(
        val type: SavedSearchAlertType,
        val callback: (SavedSearchParams) -> Unit,
    )

    /**
     * Set on every createIntent and cleared on every parseResult, so it serves only the launch in
     * progress.
     */
    private var callback: ((SavedSearchParams) -> Unit)? = null

    override fun createIntent(context: Context, input: Input): Intent {
        val intent = Intent(context, SavedSearchAlertActivity::class.java)
        intent.putExtra("SAVED_SEARCH_ALERT_TYPE", input.type)
        callback = input.callback
        return intent
    }

    /**
     * resultCode is not checked. A missing intent or a missing extra gives null, and in that case
     * the callback is skipped.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SavedSearchParams? {
        val parcelable =
            intent?.getParcelableExtra<SavedSearchParams>("SAVED_SEARCH_PARAMS_EXTRA")

        parcelable?.let {
            callback?.invoke(it)
        }

        callback = null

        return parcelable
    }
}
