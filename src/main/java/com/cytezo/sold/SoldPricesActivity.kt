/*
 * Shows a Compose screen for the sold-search criteria carried in the launching intent. Callers
 * build that intent with the companion's intent function, which stores the criteria as a
 * parcelable extra. In onCreate, the injected locker locks orientation on phones. The content is
 * then set inside KansoTheme, and SoldPricesNavigation receives the criteria, the injected
 * navigator and a callback that finishes the activity.
 */
package com.cytezo.sold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val SOLD_CRITERIA_EXTRA = "SOLD_CRITERIA_EXTRA"

@AndroidEntryPoint
class SoldPricesActivity : FragmentActivity() {

    companion object {
        fun intent(context: Context, criteria: SoldSearchCriteria): Intent {
            return Intent(context, SoldPricesActivity::class.java).apply {
                putExtra(SOLD_CRITERIA_EXTRA, criteria)
            }
        }
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var navigator: SoldPricesNavigator

    /**
     * The extra is read on first access, inside setContent. requireNotNull throws if the activity
     * was started without it.
     */
    private val criteria by lazy {
        requireNotNull(intent.getParcelableExtra<SoldSearchCriteria>(SOLD_CRITERIA_EXTRA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            KansoTheme {
                val back = { finish() }
                SoldPricesNavigation(criteria, navigator, back)
            }
        }
    }
}
