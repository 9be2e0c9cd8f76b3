/*
 * Hosts a Compose screen driven by PersonalDetailsViewModel and turns the view model's one-off
 * commands into Android actions. onCreate sets up edge-to-edge drawing, orientation and content,
 * then collects the commands flow. Each command goes to invoke, which either hides the keyboard or
 * finishes the activity.
 */
package com.cytezo.android.modules.user.ui.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsCommand
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel
import com.cytezo.android.modules.user.ui.compose.PersonalDetailsScreen
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The signed-in user's name, phone and address. Saving closes the screen with RESULT_OK.
 */
@AndroidEntryPoint
class PersonalDetailsActivity : Hilt_PersonalDetailsActivity() {

    companion object {
        /**
         * The route carries no extras, so this screen takes no launch arguments.
         */
        fun createRoute(): Route = Route.to(PersonalDetailsActivity::class.java).create()
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    private val viewModel: PersonalDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                PersonalDetailsScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on the
            // next start, so no command is handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: PersonalDetailsCommand) {
        when (command) {
            // With no focused view there is no window token, so nothing is hidden.
            PersonalDetailsCommand.HideKeyboard -> currentFocus?.let { view ->
                getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            PersonalDetailsCommand.Complete -> {
                // The result is set before finish so the caller receives RESULT_OK; the Finish
                // branch leaves the result as it was.
                setResult(RESULT_OK)
                finish()
            }
            PersonalDetailsCommand.Finish -> finish()
        }
    }
}
