/*
 * Hosts the registration Compose screen and runs its view model's commands. The profile capture
 * flag travels in the intent and reaches the view model through the injected factory. A screen
 * opened with a request code reports back through onActivityResult, where RESULT_OK closes this
 * screen with RESULT_OK too; Complete does the same, with an optional toast. Commands are
 * collected only while started, but a challenge, once shown, keeps sending its token back until
 * the activity is destroyed.
 */
package com.cytezo.android.modules.user.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.ChallengeHandler
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountCommand
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountViewModel
import com.cytezo.android.modules.user.ui.compose.CreateAccountScreen
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.routes.startActivityForResult
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The registration screen. It returns RESULT_OK once the account exists and the user is signed in.
 */
@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    companion object {
        /**
         * The flag defaults to false and is stored as a Boolean extra under
         * IS_PROFILE_CAPTURE_FLOW.
         */
        fun route(isProfileCaptureFlow: Boolean = false): Route = Route
            .to(CreateAccountActivity::class.java)
            .param(IS_PROFILE_CAPTURE_FLOW, isProfileCaptureFlow)
            .create()
    }

    /**
     * It is called only when no view model is stored yet, from the factory below.
     */
    @Inject
    lateinit var viewModelFactory: CreateAccountViewModel.Factory

    @Inject
    lateinit var challengeHandler: ChallengeHandler

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * A missing extra reads as false, so an intent without the flag behaves like route() called
     * with no argument.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(intent.getBooleanExtra(IS_PROFILE_CAPTURE_FLOW, false)) as T
            },
        )[CreateAccountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                CreateAccountScreen(viewModel)
            }
        }
        // This is skipped when restoring from saved state, so neither a rotation nor a recreated
        // process calls created() again for the same screen.
        if (savedInstanceState == null) viewModel.created()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    /**
     * Signing in from here, started for a result, stands for registering: its result is passed on.
     */
    @Deprecated("The sign-in screen is started for a result.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts, and a cancelled or other result leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun invoke(command: CreateAccountCommand) {
        when (command) {
            CreateAccountCommand.HideKeyboard -> hideKeyboard()
            CreateAccountCommand.ShowChallenge -> lifecycleScope.launch {
                // A failed challenge is dropped, so the user can press create account again.
                challengeHandler.showChallenge(this@CreateAccountActivity)
                    .catch { /* Ignored */ }
                    .collect { token -> viewModel.challengeTokenReceived(token) }
            }
            is CreateAccountCommand.NavigateTo -> {
                val requestCode = command.requestCode
                // A null request code starts the screen plainly; any other value starts it for a
                // result that comes back in onActivityResult.
                if (requestCode == null) startActivity(command.route) else startActivityForResult(command.route, requestCode)
            }
            is CreateAccountCommand.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            is CreateAccountCommand.Complete -> {
                // The view model decides whether a toast is shown; RESULT_OK and finish happen
                // either way.
                if (command.showToast) {
                    Toast.makeText(this, R.string.sign_in_confirmed_message, Toast.LENGTH_SHORT).show()
                }
                setResult(RESULT_OK)
                finish()
            }
            // Closes without a result, so the caller sees cancellation.
            CreateAccountCommand.Finish -> finish()
        }
    }

    private fun hideKeyboard() {
        // There is nothing to hide without a focused view.
        val view = currentFocus ?: return
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Changing this string breaks reading any value already stored under the old key.
 */
internal const val IS_PROFILE_CAPTURE_FLOW: String = "IS_PROFILE_CAPTURE_FLOW"
