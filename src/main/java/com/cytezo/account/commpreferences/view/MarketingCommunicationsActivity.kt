/*
 * Hosts the marketing communications screen. It builds its view model from the consent path and
 * step flag carried in the launching intent, renders the Compose screen, and carries out the
 * one-off commands the view model emits. Commands are collected only while the activity is at
 * least started. createRoute writes the same two extras that the factory reads, so both sides must
 * use the same keys.
 */
package com.cytezo.account.commpreferences.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsCommand
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsViewModel
import com.cytezo.account.commpreferences.view.compose.MarketingCommunicationsScreen
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Key for the consent extra, written by createRoute and read back in the view model factory.
 */
internal const val PATH_TO_CONSENT_PARAM = "PATH_TO_CONSENT"
private const val SHOW_STEP = "SHOW_STEP"

@SuppressLint("SourceLockedOrientationActivity")
@AndroidEntryPoint
class MarketingCommunicationsActivity : Hilt_MarketingCommunicationsActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var viewModelFactory: MarketingCommunicationsViewModel.Factory

    /**
     * The factory runs on the first access to viewModel, which here happens inside setContent,
     * after super.onCreate has run.
     */
    private val viewModel: MarketingCommunicationsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The cast throws if the extra is missing or has another type, so this screen
                // should be launched through createRoute.
                val consent = intent.getSerializableExtra(PATH_TO_CONSENT_PARAM) as PathToConsent
                // It is false when the intent has no extras.
                val showStep = intent.extras?.getBoolean(SHOW_STEP) ?: false
                return viewModelFactory.create(consent, showStep) as T
            }
        }
    }

    private val customTabLauncher = CustomTabLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(activity = this)

        setContent {
            RmTheme {
                MarketingCommunicationsScreen(viewModel)
            }
        }

        // repeatOnLifecycle cancels collection when the activity stops and restarts it on start,
        // so no command is handled while it is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private operator fun invoke(command: MarketingCommunicationsCommand) = when (command) {
        MarketingCommunicationsCommand.Finish -> finish()
        is MarketingCommunicationsCommand.FinishTask -> {
            // The message is a string resource id. It is shown before finishAffinity closes this
            // activity and the ones below it that share its affinity.
            command.message?.let { Toast.makeText(this, getString(it), Toast.LENGTH_SHORT).show() }
            finishAffinity()
        }
        is MarketingCommunicationsCommand.NavigateTo -> startActivity(command.route)
        is MarketingCommunicationsCommand.OpenWebsite -> customTabLauncher.launchUrl(command.url)
    }

    companion object {
        /**
         * showStep defaults to false, the same value the factory reads when the extra is absent.
         */
        fun createRoute(pathToConsent: PathToConsent, showStep: Boolean = false) =
            Route.to(MarketingCommunicationsActivity::class.java)
                .param(PATH_TO_CONSENT_PARAM, pathToConsent)
                .param(SHOW_STEP, showStep)
                .create()
    }
}
