/*
 * Hosts the forgot-password Compose screen, builds its view model from an injected provider, and
 * handles two commands. ShowChallenge sends its token back to challengeTokenReceived, and Finish
 * closes the screen. Commands are collected only while started, but the challenge collection runs
 * until the activity is destroyed.
 */
package com.cytezo.android.modules.user.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.user.presentation.ChallengeHandler
import com.cytezo.android.modules.user.presentation.ForgotPasswordCommand
import com.cytezo.android.modules.user.presentation.ForgotPasswordViewModel
import com.cytezo.android.modules.user.ui.compose.ForgotPasswordScreen
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Asks for a password reset email, behind the bot challenge when remote config wants it.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    companion object {
        fun createRoute(): Route = Route.to(ForgotPasswordActivity::class.java).create()
    }

    /**
     * Asked for a new view model only when the ViewModelProvider has none stored for this
     * activity.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ForgotPasswordViewModel>

    @Inject
    lateinit var challengeHandler: ChallengeHandler

    /**
     * No lock is taken; the view model is first read on the main thread in onCreate.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Returns a ForgotPasswordViewModel whatever class is requested, hence the
                // unchecked cast.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelProvider.get() as T
            },
        )[ForgotPasswordViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        setContent {
            RmTheme {
                ForgotPasswordScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Stops collecting when stopped and starts again on each start.
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: ForgotPasswordCommand) {
        when (command) {
            ForgotPasswordCommand.ShowChallenge -> lifecycleScope.launch {
                // A failed challenge is dropped, so the user can press send again.
                challengeHandler.showChallenge(this@ForgotPasswordActivity)
                    .catch { /* Ignored */ }
                    .collect { token -> viewModel.challengeTokenReceived(token) }
            }
            // Finish sets no result, so a caller that started this screen for a result sees
            // cancellation.
            ForgotPasswordCommand.Finish -> finish()
        }
    }
}
