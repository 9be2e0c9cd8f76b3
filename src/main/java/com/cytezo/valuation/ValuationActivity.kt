/*
 * Hosts the valuation journey as a Compose screen. Callers launch it through route(), and onCreate
 * reads the launch extras and hands them to ValuationNavigation with three callbacks. Those
 * callbacks open the marketing-communications consent screen, close the activity, or close it
 * after reporting a finished journey back to the caller.
 */
package com.cytezo.valuation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.routes.MarketingCommunicationsNavigation
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.valuation.view.ValuationNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val KEY_VALUATION_DEEPLINK = "KEY_VALUATION_DEEPLINK"
const val KEY_VALUATION_POSTCODE = "KEY_VALUATION_POSTCODE"
/**
 * Extra set to true on the RESULT_OK intent when the journey completes, so a caller started for a
 * result can tell completion apart from a plain close.
 */
const val VALUATION_JOURNEY_FINISHED_RESULT = "VALUATION_JOURNEY_FINISHED_RESULT"
/**
 * Read in onCreate but never set by route(), so it stays null unless the launching intent adds
 * this extra itself.
 */
const val KEY_VALUATION_ENTRYPOINT = "KEY_VALUATION_ENTRYPOINT"

@AndroidEntryPoint
class ValuationActivity : Hilt_ValuationActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var navigation: MarketingCommunicationsNavigation

    companion object {
        fun route(deeplink: String? = null, postCode: String? = null): Route {
            return Route.to(ValuationActivity::class.java)
                .param(KEY_VALUATION_DEEPLINK, deeplink)
                .param(KEY_VALUATION_POSTCODE, postCode)
                .create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                val deeplink = intent.getStringExtra(KEY_VALUATION_DEEPLINK)
                val postcode = intent.getStringExtra(KEY_VALUATION_POSTCODE)
                val entryPoint = intent.getStringExtra(KEY_VALUATION_ENTRYPOINT)
                ValuationNavigation(
                    deeplink,
                    postcode,
                    entryPoint,
                    {
                        startActivity(navigation.getMarketingCommunications(PathToConsent.LVA))
                    },
                    {
                        // Finishes without setResult, so a caller waiting for a result gets the
                        // default RESULT_CANCELED and no extra.
                        finish()
                    },
                    {
                        val resultIntent = Intent()
                        resultIntent.putExtra(VALUATION_JOURNEY_FINISHED_RESULT, true)
                        setResult(Activity.RESULT_OK, resultIntent)

                        finish()
                    },
                )
            }
        }
    }
}
