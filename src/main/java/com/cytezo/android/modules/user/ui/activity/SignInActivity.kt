/*
 * Hosts the sign-in Compose screen and reacts to the one-off commands its view model emits. Launch
 * options travel as intent extras written by route and read back by property getters. Two of them
 * build the view model through a hand-written factory, and the title override goes straight to the
 * screen. Commands hide the keyboard, run a challenge whose tokens flow back into the view model,
 * start another route, or finish with or without RESULT_OK.
 */
package com.cytezo.android.modules.user.ui.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.ChallengeHandler
import com.cytezo.android.modules.user.presentation.signin.SignInCommand
import com.cytezo.android.modules.user.presentation.signin.SignInViewModel
import com.cytezo.android.modules.user.ui.compose.SignInScreen
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Extra keys shared by route and the getters below (IS_PROFILE_CAPTURE_FLOW is the package's, in
 * CreateAccountActivityKt).
 */
private const val PROFILE_CAPTURE_REQUIRED = "ProfileCaptureRequired"
private const val OVERRIDE_TITLE = "OverrideTitle"

/**
 * The sign-in screen. It returns RESULT_OK once the user has signed in, so callers started through
 * SignInContract learn the outcome.
 */
@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    companion object {
        /**
         * Each option is stored under its own key; with every default, both flags are false and no
         * title override is passed.
         */
        fun route(
            profileCaptureRequired: Boolean = false,
            isProfileCaptureFlow: Boolean = false,
            overrideTitle: String? = null,
        ): Route = Route
            .to<SignInActivity>()
            .param(PROFILE_CAPTURE_REQUIRED, profileCaptureRequired)
            .param(IS_PROFILE_CAPTURE_FLOW, isProfileCaptureFlow)
            .param(OVERRIDE_TITLE, overrideTitle)
            .create()
    }

    @Inject
    lateinit var viewModelFactory: SignInViewModel.Factory

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var challengeHandler: ChallengeHandler

    /**
     * ViewModelProvider keeps the instance in the activity's ViewModelStore, so the factory runs
     * only when none exists yet. After a configuration change the kept view model is reused and
     * its flags are not read again. The factory ignores modelClass and always builds a
     * SignInViewModel. NONE skips locking because the first read happens on the main thread inside
     * setContent, after injection has set viewModelFactory.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(isProfileCaptureFlow, profileCaptureRequired) as T
            },
        ).get(SignInViewModel::class.java)
    }

    /**
     * A missing extra and a null extras bundle both give false.
     */
    private val profileCaptureRequired: Boolean
        get() = intent.extras?.getBoolean(PROFILE_CAPTURE_REQUIRED) ?: false

    private val isProfileCaptureFlow: Boolean
        get() = intent.extras?.getBoolean(IS_PROFILE_CAPTURE_FLOW) ?: false

    /**
     * Null when the extra is absent.
     */
    private val overrideTitle: String?
        get() = intent.extras?.getString(OVERRIDE_TITLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                SignInScreen(viewModel, overrideTitle)
            }
        }
        // launchWhenStarted suspends collection while the activity is below STARTED instead of
        // cancelling it, and resumes it on the next start.
        lifecycleScope.launchWhenStarted {
            viewModel.commands.collect { invoke(it) }
        }
    }

    private operator fun invoke(command: SignInCommand) {
        when (command) {
            SignInCommand.HideKeyboard -> hideKeyboard()
            // The challenge runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed; every token it emits is handed to the view model.
            SignInCommand.ShowChallenge -> lifecycleScope.launch {
                // A failed challenge is dropped, so the user can press sign in again.
                challengeHandler.showChallenge(this@SignInActivity)
                    .catch { /* Ignored */ }
                    .collect { token -> viewModel.challengeTokenReceived(token) }
            }
            is SignInCommand.NavigateTo -> startActivity(command.route)
            is SignInCommand.Complete -> {
                if (command.showToast) {
                    Toast.makeText(this, R.string.sign_in_confirmed_message, Toast.LENGTH_SHORT).show()
                }
                // Set before finish so the caller sees RESULT_OK; the Finish branch leaves the
                // result unchanged.
                setResult(RESULT_OK)
                finish()
            }
            SignInCommand.Finish -> finish()
        }
    }

    private fun hideKeyboard() {
        val view = currentFocus ?: return
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
