/*
 * Exercises the activity result contract without launching an activity. `createIntent` receives an
 * Input carrying the alert type and a callback, and `parseResult` is fed a hand-built OK result.
 * The last assertion shows the contract keeps the callback from `createIntent` and calls it from
 * `parseResult`.
 */
package com.cytezo.android.utils.navigation

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The map's save-search launcher opens the alert screen with the search to save, and the params of
 * the saved search come back to the caller's callback under the key the screen writes them with.
 */
@RunWith(RobolectricTestRunner::class)
class SaveSearchAlertContractTest {

    @Test
    fun opensTheAlertScreenWithTheSearchAndHandsBackTheSavedParams() {
        val contract = SaveSearchAlertContract()
        val type = SavedSearchAlertType.SaveSearch(
            PropertySearchCriteria(SearchableLocation("REGION^87490"), TransactionType.BUY),
        )
        val delivered = mutableListOf<SavedSearchParams>()

        val intent = contract.createIntent(
            ApplicationProvider.getApplicationContext(),
            SaveSearchAlertContract.Input(type) { delivered += it },
        )
        val params = SavedSearchParams(id = 42, frequency = Frequency.Daily, pushNotifications = true)
        // Called directly with RESULT_OK and an intent shaped like the one the alert screen
        // returns.
        val result = contract.parseResult(
            Activity.RESULT_OK,
            Intent().putExtra(SavedSearchAlertActivity.SAVED_SEARCH_PARAMS_EXTRA, params),
        )

        assertEquals(SavedSearchAlertActivity::class.java.name, intent.component?.className)
        // The type read back from the intent's extra equals the one passed in.
        assertEquals(type, intent.getParcelableExtra<SavedSearchAlertType>(SavedSearchAlertActivity.SAVED_SEARCH_ALERT_TYPE))
        assertEquals(params, result)
        // The callback ran exactly once, with the same params that `parseResult` returned.
        assertEquals(listOf(params), delivered)
    }
}
