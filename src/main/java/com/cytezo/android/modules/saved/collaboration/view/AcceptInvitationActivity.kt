/*
 * Hosts the flow for accepting a collaboration invitation. It renders the Compose screen, turns
 * sign-in results and challenge tokens into view-model UI events, and carries out the view model's
 * commands: prompt sign-in, show a challenge, open the saved tab (optionally at one list) or
 * close. Commands are collected only while the activity is at least STARTED. Callers open it
 * through route, which passes the deep link as an intent parameter.
 */
package com.cytezo.android.modules.saved.collaboration.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.home.createMainRoute
import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationCommand
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationUiEvent
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel
import com.cytezo.android.modules.saved.collaboration.view.compose.AcceptInvitationScreen
import com.cytezo.android.modules.user.presentation.ChallengeHandler
import com.cytezo.routes.Route
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AcceptInvitationActivity : Hilt_AcceptInvitationActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var challengeHandler: ChallengeHandler

    @Inject
    lateinit var signInLauncher: SignInLauncher

    /**
     * The activity holds no flow state itself; every outcome is reported to this view model
     * through onUiEvent.
     */
    private val viewModel: AcceptInvitationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                // Composing this call hands signInLauncher the launcher that PromptSignIn later
                // uses. Success and failure both come back as SignInResult events, with signedIn
                // set to true or false.
                signInLauncher.launcher(
                    { viewModel.onUiEvent(AcceptInvitationUiEvent.SignInResult(signedIn = true)) },
                    { viewModel.onUiEvent(AcceptInvitationUiEvent.SignInResult(signedIn = false)) }
                )
                AcceptInvitationScreen(model = viewModel)
            }
        }

        // repeatOnLifecycle cancels collection when the activity stops and restarts it on start,
        // so navigation and dialogs are handled only while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { command ->
                    handleCommand(command)
                }
            }
        }
    }

    private fun handleCommand(command: AcceptInvitationCommand) {
        when (command) {
            AcceptInvitationCommand.PromptSignIn -> {
                // The view model asks as soon as it starts, before the window's first layout composes the
                // content that gives signInLauncher its launcher: the window's view runs this after it.
                window.decorView.post { signInLauncher.launch(getString(R.string.accept_invitation_sign_in_header)) }
            }
            // Closes without navigating anywhere.
            AcceptInvitationCommand.Close -> {
                finish()
            }
            is AcceptInvitationCommand.NavigateToList -> {
                // Opens the main screen on the SavedProperties tab at the accepted list, then
                // finishes so that Back does not return to the invitation.
                startActivity(
                    createMainRoute(
                        tab = BottomNavTab.SavedProperties,
                        listId = command.listId
                    )
                )
                finish()
            }
            AcceptInvitationCommand.NavigateToSaved -> {
                startActivity(
                    createMainRoute(tab = BottomNavTab.SavedProperties)
                )
                finish()
            }
            AcceptInvitationCommand.ShowChallenge -> {
                // This runs in lifecycleScope rather than the STARTED block, so it keeps
                // collecting after the activity stops. A flow that fails sends no event to the
                // view model.
                lifecycleScope.launch {
                    challengeHandler.showChallenge(this@AcceptInvitationActivity)
                        .catch { /* Ignored */ }
                        .collect { token ->
                            viewModel.onUiEvent(AcceptInvitationUiEvent.ChallengeTokenReceived(token))
                        }
                }
            }
        }
    }

    companion object {

        /**
         * Builds the Route that opens this activity, with the deep link stored under
         * ACCEPT_INVITATION_DEEP_LINK_KEY.
         */
        fun route(deepLink: String): Route =
            Route.to(AcceptInvitationActivity::class.java)
                .param(ACCEPT_INVITATION_DEEP_LINK_KEY, deepLink)
                .create()
    }
}

/**
 * The parameter key under which route stores the deep link. Anything reading that parameter must
 * use the same key.
 */
const val ACCEPT_INVITATION_DEEP_LINK_KEY = "deepLink"
