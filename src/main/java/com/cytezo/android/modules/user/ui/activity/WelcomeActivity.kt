/*
 * Hosts the welcome screen. On creation it enables edge-to-edge display, locks orientation on
 * phones and renders the Compose screen with the view model. While the activity is at least
 * started, it collects the view model's commands, which either finish the activity or start
 * another one for a route.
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
import com.cytezo.android.modules.user.presentation.onboarding.WelcomeScreenViewCommand
import com.cytezo.android.modules.user.presentation.onboarding.WelcomeScreenViewModel
import com.cytezo.android.modules.user.ui.compose.WelcomeScreen
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class WelcomeActivity : Hilt_WelcomeActivity() {
    @Inject
    public lateinit var viewModelProvider: Provider<WelcomeScreenViewModel>

    @Inject
    public lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * The view model is created on first access and stored by this activity's ViewModelProvider,
     * so the factory runs only when no stored instance exists. NONE skips locking because every
     * access here is on the main thread.
     */
    private val viewModel: WelcomeScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // We're ignoring the warning because we know we're creating a viewmodel of type WelcomeScreenViewModel
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelProvider.get() as T
            }
        }).get(WelcomeScreenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt base class injects the fields during this call, so reading orientationLocker or
        // viewModel before it would throw an uninitialized-property error.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                WelcomeScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and restarts when it returns,
            // so no navigation runs while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect {
                    invoke(it)
                }
            }
        }
    }

    private operator fun invoke(command: WelcomeScreenViewCommand) {
        when (command) {
            WelcomeScreenViewCommand.Finish -> finish()
            is WelcomeScreenViewCommand.NavigateTo -> startActivity(command.route)
        }
    }
}
