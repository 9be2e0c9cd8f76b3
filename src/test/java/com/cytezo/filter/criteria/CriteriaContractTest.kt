/*
 * Checks the activity result contract that opens the criteria screen. createIntent targets
 * CriteriaActivity and carries the config and the location-only flag as extras. parseResult gives
 * back the criteria extra only for RESULT_OK.
 */
package com.cytezo.filter.criteria

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The homepage and search open the filters screen through this contract and get back the criteria
 * the screen finished with; a cancelled screen hands back nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CriteriaContractTest {

    @Test
    fun opensTheFiltersForTheConfigAndHandsBackTheChosenCriteria() {
        val contract = CriteriaContract()
        // startWithLocation travels as the CRITERIA_SHOW_ONLY_LOCATION boolean extra.
        val intent = contract.createIntent(
            ApplicationProvider.getApplicationContext(),
            CriteriaContract.Input(CriteriaConfig.ToRent, startWithLocation = true),
        )
        val criteria = PropertySearchCriteria(SearchableLocation("REGION^87490", "Leeds"), TransactionType.RENT)

        assertEquals(CriteriaActivity::class.java.name, intent.component?.className)
        // The config is passed by its enum name under CRITERIA_CONFIG.
        assertEquals(CriteriaConfig.ToRent.name, intent.getStringExtra(CRITERIA_CONFIG))
        assertEquals(true, intent.getBooleanExtra(CriteriaActivity.CRITERIA_SHOW_ONLY_LOCATION, false))
        assertEquals(
            criteria,
            contract.parseResult(Activity.RESULT_OK, Intent().putExtra(CriteriaActivity.CRITERIA_RESULT, criteria)),
        )
        // A cancelled result gives null even though the intent carries criteria, so the result
        // code decides, not whether the extra is present.
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, Intent().putExtra(CriteriaActivity.CRITERIA_RESULT, criteria)))
    }
}
