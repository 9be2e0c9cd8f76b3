package com.cytezo.android.modules.searchgoal.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.modules.searchgoal.data.SearchGoalsPreferencesRepository
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val COMM_PREFERENCES_POPULATED = "CommPreferencesPopulated"
private const val PATH_TO_CONSENT = "PathToConsent"

/**
 * Saves the user's search goal. Opened from the account page, it closes after saving; opened as the
 * first onboarding step (communication preferences not yet given), it goes on to the
 * communication preferences step.
 */
@AndroidEntryPoint
class SearchGoalActivity : Hilt_SearchGoalActivity() {

    companion object {
        fun createRoute(
            commPreferencesPopulated: Boolean = true,
            pathToConsent: PathToConsent? = null,
        ) = Route
            .to<SearchGoalActivity>()
            .param(COMM_PREFERENCES_POPULATED, commPreferencesPopulated)
            .param(PATH_TO_CONSENT, pathToConsent)
            .create()
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var preferences: SearchGoalsPreferencesRepository

    private val commPreferencesPopulated: Boolean
        get() = intent.extras?.getBoolean(COMM_PREFERENCES_POPULATED, true) ?: true

    private val pathToConsent: PathToConsent?
        get() = intent.getSerializableExtra(PATH_TO_CONSENT) as? PathToConsent

    /** The next step exists only when consent must still be asked and we know for what path. */
    private val nextStepConsent: PathToConsent?
        get() = pathToConsent.takeUnless { commPreferencesPopulated }

    private var saving by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                SearchGoalScreen(
                    showStep = nextStepConsent != null,
                    saving = saving,
                    onSavePressed = ::onSavePressed,
                    onClosePressed = ::finish,
                )
            }
        }
    }

    private fun onSavePressed() {
        if (saving) return
        saving = true
        lifecycleScope.launch {
            preferences.setSearchGoalSaved()
            nextStepConsent?.let {
                startActivity(MarketingCommunicationsActivity.createRoute(pathToConsent = it, showStep = true))
            }
            finish()
        }
    }
}
