/*
 * Hosts the MFA flows: the intent's config extra picks how MfaViewModel is built, and the view
 * model then drives the activity through commands collected while it is started. A setup command
 * shows MfaNavHost, whose exit result becomes the activity result. A re-auth command shows the SMS
 * or authenticator verification screen for the given method, with a sign-out dialog driven by the
 * view model. Routes built by the companion carry the config name and, for re-auth, an optional
 * next route that goes back to the view model after a successful verification.
 */
package com.cytezo.account.mfa.ui.mfa

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.account.R
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel
import com.cytezo.account.mfa.presentation.mfa.MfaCommand
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel
import com.cytezo.account.mfa.ui.authenticator.AuthenticatorVerificationScreen
import com.cytezo.account.mfa.ui.sms.SmsVerificationScreen
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.utility.logging.ErrorTracker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.cytezo.ui.R as rmUiR

private const val EXTRA_MFA_NEXT_ROUTE = "extra_mfa_next_route"
private const val EXTRA_MFA_CONFIG = "extra_mfa_config"

const val MFA_REQUEST_CODE = 6666

@AndroidEntryPoint
internal class MfaActivity : Hilt_MfaActivity() {

    /**
     * Hilt fills this during super.onCreate, so it may only be read after that call, as onCreate
     * does.
     */
    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * Built lazily through the assisted factory with the config parsed from the intent; a missing
     * or unrecognised config extra makes requireNotNull throw IllegalArgumentException on first
     * access.
     */
    private val viewModel: MfaViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: MfaViewModel.Factory ->
                factory.create(requireNotNull(configFromBundle(intent.getStringExtra(EXTRA_MFA_CONFIG))))
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(activity = this)

        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so commands are handled only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { command ->
                    when (command) {
                        is MfaCommand.ConfigMfaSetup -> configureAsDefault(command.hasMfaMethod)
                        is MfaCommand.ConfigMfaReAuth -> configureAsReAuth(command.method)
                        is MfaCommand.LaunchScreen -> startActivity(command.route)
                        is MfaCommand.Finish -> finish()
                    }
                }
            }
        }

        // Runs after the collector is launched, but that collector only begins receiving once the
        // activity reaches STARTED.
        viewModel.init()
    }

    /**
     * Each setContent call replaces the whole composition, so a later config command swaps out
     * this UI.
     */
    private fun configureAsDefault(hasMfaMethod: Boolean) {
        setContent {
            RmTheme {
                // The result code MfaNavHost reports on exit is set as the activity result before
                // finishing, so the caller receives it.
                MfaNavHost(
                    showSelector = hasMfaMethod,
                    onExit = { result ->
                        setResult(result)
                        finish()
                    },
                )
            }
        }
    }

    private fun configureAsReAuth(method: MfaMethod) {
        // Null when the route was built without a next route, which is createReAuthRoute's
        // default; the null is passed on to onVerificationSuccess unchanged.
        val nextRoute = intent.getParcelableExtra<Route>(EXTRA_MFA_NEXT_ROUTE)
        setContent {
            RmTheme {
                val showDialog by viewModel.showSignOutDialog.collectAsStateWithLifecycle()
                // Dismissing the dialog and its negative button both call onDismissDialog; only
                // the positive button confirms sign-out.
                if (showDialog) {
                    RMAlertDialog(
                        onDismiss = { viewModel.onDismissDialog() },
                        title = stringResource(R.string.sign_out_action),
                        message = stringResource(R.string.sign_out_mfa_warning),
                        doOnPositiveAction = { viewModel.onSignOutConfirmed() },
                        positiveButtonText = stringResource(R.string.sign_out_mfa_cta),
                        doOnNegativeAction = { viewModel.onDismissDialog() },
                        negativeButtonText = stringResource(rmUiR.string.cancel),
                    )
                }
                // Both branches build their view model with MfaConfig.ReAuth and send back, close
                // and success events to the activity's MfaViewModel.
                when (method) {
                    MfaMethod.Sms -> {
                        val smsViewModel: SmsVerificationViewModel = hiltViewModel(
                            creationCallback = { factory: SmsVerificationViewModel.Factory ->
                                factory.create(MfaConfig.ReAuth)
                            },
                        )
                        SmsVerificationScreen(
                            model = smsViewModel,
                            onBack = { viewModel.onBackPressed() },
                            onVerificationSuccess = {
                                viewModel.onVerificationSuccess(nextRoute)
                            },
                            onPhoneNumberRequired = {
                                ErrorTracker.log(
                                    caller = this,
                                    throwable = IllegalArgumentException(
                                        "MFA re-authentication failed due to invalid phone number for SMS method",
                                    ),
                                )
                            },
                        )
                    }

                    MfaMethod.Authenticator -> {
                        val authenticatorViewModel: AuthenticatorVerificationViewModel = hiltViewModel(
                            creationCallback = { factory: AuthenticatorVerificationViewModel.Factory ->
                                factory.create(MfaConfig.ReAuth)
                            },
                        )
                        AuthenticatorVerificationScreen(
                            model = authenticatorViewModel,
                            onClose = { viewModel.onBackPressed() },
                            onVerificationSuccess = {
                                viewModel.onVerificationSuccess(nextRoute)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Matches the extra against the config names, so "ReAuth" maps to MfaConfig.ReAuth, while null
     * or any other string gives null and makes the view model creation fail.
     */
    private fun configFromBundle(extra: String?): MfaConfig? =
        when (extra) {
            MfaConfig.Setup.name -> MfaConfig.Setup
            MfaConfig.ReAuth.name -> MfaConfig.ReAuth
            else -> null
        }

    companion object {
        /**
         * These keys must match the ones read when building the view model and in
         * configureAsReAuth, or the extras are not found.
         */
        private const val EXTRA_MFA_CONFIG = "extra_mfa_config"
        private const val EXTRA_MFA_NEXT_ROUTE = "extra_mfa_next_route"

        /**
         * Setup routes carry no next route; configureAsDefault never reads one.
         */
        fun createRoute(): Route =
            Route
                .to<MfaActivity>()
                .param(EXTRA_MFA_CONFIG, MfaConfig.Setup.name)
                .create()

        /**
         * The optional nextRoute is stored as a parcelable extra and later handed to
         * onVerificationSuccess once re-authentication succeeds.
         */
        fun createReAuthRoute(nextRoute: Route? = null): Route =
            Route
                .to<MfaActivity>()
                .param(EXTRA_MFA_CONFIG, MfaConfig.ReAuth.name)
                .param(EXTRA_MFA_NEXT_ROUTE, nextRoute)
                .create()
    }
}
