/*
 * Hosts the change-email Compose screen and carries out the commands its view model emits: hiding
 * the keyboard, or closing with or without RESULT_OK. Commands are collected only while the
 * activity is at least started.
 */
package com.cytezo.android.modules.user.ui.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailCommand
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel
import com.cytezo.android.modules.user.ui.compose.ChangeEmailScreen
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Changes the account's email. The view model reads the current email from the intent (KEY_EMAIL).
 */
@AndroidEntryPoint
class ChangeEmailActivity : Hilt_ChangeEmailActivity() {

    companion object {
        /**
         * Callers pass the current email, and it travels as an intent extra.
         */
        fun createRoute(email: String): Route = Route.to(ChangeEmailActivity::class.java).param(KEY_EMAIL, email).create()
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * Comes from the default factory of a Hilt entry point, so the same instance survives
     * configuration changes.
     */
    private val viewModel: ChangeEmailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                ChangeEmailScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            // Collection stops when the activity stops and starts again on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: ChangeEmailCommand) {
        when (command) {
            // With no focused view there is no window token, so nothing is hidden.
            ChangeEmailCommand.HideKeyboard -> currentFocus?.let { view ->
                getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Only this command sets RESULT_OK. Finish leaves the result at its default, which
            // callers see as cancelled.
            ChangeEmailCommand.Complete -> {
                setResult(RESULT_OK)
                finish()
            }
            ChangeEmailCommand.Finish -> finish()
        }
    }
}

/**
 * Intent extra key under which the change email screen receives the email.
 */
const val KEY_EMAIL = "ChangeEmailActivityEmailKey"
