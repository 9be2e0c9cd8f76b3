/*
 * Hosts the filter and keyword screens in one activity, chosen from intent extras written by the
 * two companion intent builders. onCreate reads which result the caller wants, primes the location
 * or keyword state holder, picks the start page and hands it with the config to the Compose
 * navigation. The screens call back through the listener methods. These set an OK result holding
 * either a parcelable criteria or an ArrayList of keywords under one shared key, or they set a
 * cancelled result. Open and close animations are set up one way on API 34 and above and another
 * way below it.
 */
package com.cytezo.filter.criteria

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.ActivityCompat
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.filter.keyword.domain.KeywordsStateHolder
import com.cytezo.filter.location.domain.LocationsStateHolder
import com.cytezo.ui.R
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.utility.android.navigateToAppSettings
import javax.inject.Inject

const val CRITERIA_CONFIG = "CRITERIA_CONFIG"

const val SEARCH_CRITERIA_EXTRA = "SEARCH_CRITERIA_EXTRA"

private const val SOLD_SEARCH_CRITERIA_EXTRA = "SOLD_SEARCH_CRITERIA_EXTRA"

private const val CRITERIA_KEYWORDS_MUST_HAVE_NEW_HOMES = "CRITERIA_KEYWORDS_MUST_HAVE_NEW_HOMES"

private const val CRITERIA_KEYWORDS_CURRENT = "CRITERIA_KEYWORDS_CURRENT"

private const val CRITERIA_RESULT_CONFIG = "CRITERIA_RESULT_CONFIGURATION"

class CriteriaActivity : Hilt_CriteriaActivity(), CriteriaListener, KeywordListener {

    /**
     * Parsed lazily from the intent that started the activity; requireNotNull throws when the
     * extra is missing or names no known config, so callers must build the intent with
     * intentForCriteria or intentForKeywords.
     */
    private val config: CriteriaConfig by lazy { requireNotNull(CriteriaConfig.fromName(intent.getRawConfig())) }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var locationStateHolder: LocationsStateHolder

    @Inject
    internal lateinit var keywordStateHolder: KeywordsStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport(statusBarStyle = SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb()))
        configureEntranceAnimation()

        orientationLocker.lockOrientationForPhones(this)

        val soldSearchCriteria = intent.getParcelableExtra<SoldSearchCriteria>(SOLD_SEARCH_CRITERIA_EXTRA)

        // A missing or unknown result name falls back to SearchCriteria, so an intent built
        // without CRITERIA_RESULT_CONFIG opens the filter flow.
        val result = CriteriaResult.fromName(intent.getStringExtra(CRITERIA_RESULT_CONFIG))
        val page = when (result) {
            CriteriaResult.SearchCriteria -> {
                // Only the search-criteria path initialises the location state holder; the
                // keywords path leaves it untouched, yet onDestroy stops it for both paths.
                locationStateHolder.init(config)
                if (intent.getBooleanExtra(CRITERIA_SHOW_ONLY_LOCATION, false)) Location else Filter
            }
            CriteriaResult.Keywords -> {
                // A missing keyword list becomes an empty set, and duplicate keywords collapse
                // through toSet.
                val keywords = intent.getStringArrayListExtra(CRITERIA_KEYWORDS_CURRENT)?.toSet() ?: setOf()
                val containsNewHomes = intent.getBooleanExtra(CRITERIA_KEYWORDS_MUST_HAVE_NEW_HOMES, false)
                keywordStateHolder.setKeywords(keywords)
                Keywords(containsNewHomes)
            }
        }

        setContent {
            RmTheme {
                // The intent's data URI, if any, is passed as a string; soldSearchCriteria is null
                // unless the caller supplied an override.
                CriteriaNavigation(config, page, intent.data?.toString(), soldSearchCriteria)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreated activity starts the collector again in onCreate.
        locationStateHolder.stop()
    }

    override fun finish() {
        super.finish()
        // Below API 34 the close animation is applied after each finish call; on 34 and above
        // configureEntranceAnimation has already registered it through OVERRIDE_TRANSITION_CLOSE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.fade_in, R.anim.modal_exit)
        }
    }

    private fun configureEntranceAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.modal_enter,
                R.anim.fade_out,
            )
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.fade_in,
                R.anim.modal_exit,
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.modal_enter, R.anim.fade_out)
        }
    }

    override fun close() = finish()

    override fun navigateToApplicationSettings() = navigateToAppSettings()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val newConfig = CriteriaConfig.fromName(intent.getRawConfig())
        // Relaunches with the new intent only when it names a valid config different from the
        // current one; the same config or an unrecognised name is ignored, because config stays
        // fixed once first read.
        if (newConfig != null && newConfig != this.config) {
            startActivity(intent)
            finish()
        }
    }

    override fun finishWithResult(criteria: Parcelable) {
        val intent = Intent()
        intent.putExtra(CRITERIA_RESULT, criteria)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Keywords travel as an ArrayList under the same CRITERIA_RESULT key used for criteria, so the
     * caller must know which flow it started to read the result.
     */
    override fun finishWithResult(keywords: Set<String>) {
        val intent = Intent()
        intent.putExtra(CRITERIA_RESULT, ArrayList(keywords))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun finishWithoutResult() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun shouldShowLocationRationale() = ActivityCompat.shouldShowRequestPermissionRationale(
        this,
        ACCESS_FINE_LOCATION,
    )

    private fun Intent.getRawConfig() = getStringExtra(CRITERIA_CONFIG)

    companion object {

        const val CRITERIA_SHOW_ONLY_LOCATION = "CRITERIA_SHOW_ONLY_LOCATION"

        const val CRITERIA_RESULT = "FILTER_RESULT"

        fun intentForCriteria(
            context: Context,
            config: CriteriaConfig,
            showOnlyLocation: Boolean = false,
            overrideSoldSearchCriteria: SoldSearchCriteria? = null,
        ): Intent = Intent(context, CriteriaActivity::class.java).apply {
            putExtra(CRITERIA_CONFIG, config.name)
            putExtra(CRITERIA_SHOW_ONLY_LOCATION, showOnlyLocation)
            putExtra(CRITERIA_RESULT_CONFIG, CriteriaResult.SearchCriteria.name)
            overrideSoldSearchCriteria?.let { criteria ->
                putExtra(SOLD_SEARCH_CRITERIA_EXTRA, criteria)
            }
        }

        fun intentForKeywords(
            context: Context,
            config: CriteriaConfig,
            mustHaveNewHomes: Boolean,
            currentKeywords: Set<String>,
        ): Intent = Intent(context, CriteriaActivity::class.java).apply {
            putExtra(CRITERIA_CONFIG, config.name)
            putExtra(CRITERIA_KEYWORDS_MUST_HAVE_NEW_HOMES, mustHaveNewHomes)
            putStringArrayListExtra(CRITERIA_KEYWORDS_CURRENT, ArrayList(currentKeywords))
            putExtra(CRITERIA_RESULT_CONFIG, CriteriaResult.Keywords.name)
        }
    }

    private enum class CriteriaResult {

        SearchCriteria,
        Keywords,
        ;

        companion object {

            /**
             * Matching is by exact enum name; a null or unmatched tag defaults to SearchCriteria.
             */
            fun fromName(tag: String?): CriteriaResult = entries.firstOrNull { it.name == tag } ?: SearchCriteria
        }
    }
}
