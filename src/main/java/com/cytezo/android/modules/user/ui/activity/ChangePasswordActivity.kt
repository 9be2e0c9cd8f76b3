/*
 * Hosts the change-password Compose screen and runs its view model's commands. These are hiding
 * the keyboard, showing the challenge and passing its token back, opening links with ACTION_VIEW,
 * and closing with a toast and RESULT_OK on success. The view model comes from an injected
 * provider through a one-off factory. Commands are collected only while the activity is started.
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
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordCommand
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordViewModel
import com.cytezo.android.modules.user.ui.compose.ChangePasswordScreen
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    companion object {
        fun createRoute(): Route = Route.to(ChangePasswordActivity::class.java).create()
    }

    /**
     * Each get() builds a new view model, and the ViewModelProvider below calls it only when none
     * is stored for this activity yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ChangePasswordViewModel>

    @Inject
    lateinit var challengeHandler: ChallengeHandler

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * No lock is taken; the reads shown here all happen on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory returns a ChangePasswordViewModel whatever class is asked for, hence
                // the unchecked cast; it is only asked for that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelProvider.get() as T
            },
        )[ChangePasswordViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                ChangePasswordScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: ChangePasswordCommand) {
        when (command) {
            ChangePasswordCommand.HideKeyboard -> currentFocus?.let { view ->
                getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // This is launched in lifecycleScope rather than inside repeatOnLifecycle, so the
            // challenge keeps being collected while stopped and ends only when the activity is
            // destroyed.
            ChangePasswordCommand.ShowChallenge -> lifecycleScope.launch {
                // A failed challenge is dropped, so the user can press save again.
                challengeHandler.showChallenge(this@ChangePasswordActivity)
                    .catch { /* Ignored */ }
                    .collect { token -> viewModel.challengeTokenReceived(token) }
            }
            is ChangePasswordCommand.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            // The toast is shown before finish and can still appear after the activity closes.
            ChangePasswordCommand.Complete -> {
                Toast.makeText(this, R.string.save_password_success_confirmation, Toast.LENGTH_SHORT).show()
                setResult(RESULT_OK)
                finish()
            }
            // Closes without setting a result.
            ChangePasswordCommand.Finish -> finish()
        }
    }
}
