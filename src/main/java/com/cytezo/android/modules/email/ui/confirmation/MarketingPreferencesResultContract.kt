package com.cytezo.android.modules.email.ui.confirmation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.domain.commspreferences.PathToConsent

/**
 * Activity Result contract that opens the Marketing Communication Preferences screen.
 * No result is returned.
 */
class MarketingPreferencesResultContract : ActivityResultContract<PathToConsent, Unit>() {

    override fun createIntent(context: Context, input: PathToConsent): Intent {
        return Intent(context, MarketingCommunicationsActivity::class.java).apply {
            putExtra("PATH_TO_CONSENT", input)
        }
    }

    /**
     * Both resultCode and intent are ignored, so callers get Unit whether the screen was completed
     * or cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        // No result is read
    }
}
