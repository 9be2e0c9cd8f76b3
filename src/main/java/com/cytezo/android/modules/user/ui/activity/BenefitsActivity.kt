/*
 * Hosts the benefits screen. A route packs a first name, two populated flags and a consent path
 * into intent extras, and the activity reads them back to build its view model through an injected
 * factory. On creation it draws edge to edge, locks orientation on phones and sets the Compose
 * content. It then collects the view model's commands while started, either finishing itself or
 * starting the route a command carries.
 */
package com.cytezo.android.modules.user.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.user.presentation.benefits.BenefitsCommand
import com.cytezo.android.modules.user.presentation.benefits.BenefitsViewModel
import com.cytezo.android.modules.user.ui.compose.BenefitsScreen
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Extra keys written by createRoute and read back by the private getters, so both sides must use
 * the same constant.
 */
private const val FIRST_NAME = "FirstName"

private const val SEARCH_GOALS_POPULATED = "SearchGoalsPopulated"

private const val COMM_PREFERENCES_POPULATED = "CommPreferencesPopulated"

private const val PATH_TO_CONSENT = "PathToConsent"

@AndroidEntryPoint
class BenefitsActivity : Hilt_BenefitsActivity() {

    companion object {
        /**
         * Only searchGoalsPopulated has a default (false), so callers must pass the other three
         * arguments, each stored under its key.
         */
        fun createRoute(
            firstName: String,
            searchGoalsPopulated: Boolean = false,
            commPreferencesPopulated: Boolean,
            pathToConsent: PathToConsent,
        ) = Route
            .to<BenefitsActivity>()
            .param(FIRST_NAME, firstName)
            .param(SEARCH_GOALS_POPULATED, searchGoalsPopulated)
            .param(COMM_PREFERENCES_POPULATED, commPreferencesPopulated)
            .param(PATH_TO_CONSENT, pathToConsent)
            .create()
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var viewModelFactory: BenefitsViewModel.Factory

    // The view model is built from the intent extras through the injected assisted factory
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the instance for this activity, so the factory runs, and the
        // extras are read, only when no BenefitsViewModel is stored yet.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory always returns a BenefitsViewModel
                // whatever modelClass asks for, and get only requests that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras,
                ): T = viewModelFactory.create(
                    firstName,
                    searchGoalsPopulated,
                    communicationPreferencesPopulated,
                    pathToConsent,
                ) as T
            },
        ).get(BenefitsViewModel::class.java)
    }

    /**
     * A missing bundle or key yields an empty name.
     */
    private val firstName: String
        get() = intent.extras?.getString(FIRST_NAME) ?: ""

    /**
     * getBoolean already gives false for a missing key, and the elvis covers a null bundle.
     */
    private val searchGoalsPopulated: Boolean
        get() = intent.extras?.getBoolean(SEARCH_GOALS_POPULATED) ?: false

    private val communicationPreferencesPopulated: Boolean
        get() = intent.extras?.getBoolean(COMM_PREFERENCES_POPULATED) ?: false

    /**
     * Read as a serializable extra and cast straight to PathToConsent, with no default.
     */
    private val pathToConsent: PathToConsent
        get() = intent.getSerializableExtra(PATH_TO_CONSENT) as PathToConsent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                BenefitsScreen(viewModel)
            }
        }
        // Collection starts once the activity reaches STARTED, so commands are handled only while
        // it is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.commands.collect {
                invoke(it)
            }
        }
    }

    /**
     * Being an operator lets the collector call invoke(it). Finish closes this activity, while
     * NavigateTo starts the new route and leaves this one open.
     */
    private operator fun invoke(command: BenefitsCommand) {
        when (command) {
            BenefitsCommand.Finish -> finish()
            is BenefitsCommand.NavigateTo -> startActivity(command.route)
        }
    }
}
