/*
 * Starts the valuation journey for a postcode, tags it as launched from the confirmation page, and
 * reports back whether that journey finished.
 */
package com.cytezo.android.modules.email.ui.confirmation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.valuation.ValuationActivity

private const val ENTRYPOINT_CONFIRMATION_PAGE = "CONFIRMATION_PAGE"

class LeadConfirmationValuationResultContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, ValuationActivity::class.java).apply {
            putExtra("KEY_VALUATION_POSTCODE", input)
            putExtra("KEY_VALUATION_ENTRYPOINT", ENTRYPOINT_CONFIRMATION_PAGE)
        }

    /**
     * The result code is ignored. A missing intent, missing extras or an absent flag all read as
     * false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        intent?.extras?.getBoolean("VALUATION_JOURNEY_FINISHED_RESULT") ?: false
}
