/*
 * Activity result contract that opens ValuationActivity with an optional postcode extra and reads
 * back whether the valuation journey finished.
 */
package com.cytezo.android.modules.email.ui.confirmation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.valuation.ValuationActivity

class ValuationResultContract : ActivityResultContract<String?, Boolean>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, ValuationActivity::class.java).apply {
            putExtra("KEY_VALUATION_POSTCODE", input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The result code is ignored, and a missing intent, extras bundle or flag all give false.
        return intent?.extras?.getBoolean("VALUATION_JOURNEY_FINISHED_RESULT") ?: false
    }

}
