/*
 * Hosts the FAQ screen and draws FAQsPageScreen from the Hilt-provided FAQsPageViewModel. It also
 * turns the view model's one-off commands into Android actions. State flows from the view model
 * into the composable, and the view model answers user input through its commands flow. System
 * back goes to the view model instead of closing the activity directly. Links and email addresses
 * are opened through implicit intents.
 */
package com.cytezo.account.faq.view

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.cytezo.account.faq.presentation.FAQsPageViewCommand
import com.cytezo.account.faq.presentation.FAQsPageViewModel
import com.cytezo.account.faq.view.compose.FAQsPageScreen
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FAQsPageActivity : Hilt_FAQsPageActivity() {

    private val viewModel: FAQsPageViewModel by viewModels()

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects orientationLocker during super.onCreate, so the locker can only be used
        // after this call.
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this@FAQsPageActivity)
        setContent {
            RmTheme {
                FAQsPageScreen(model = viewModel)
            }
        }

        lifecycleScope.launch {
            // Commands are handled only while the activity is at least started; collection stops
            // at onStop and starts again at onStart.
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { viewCommand ->
                    when (viewCommand) {
                        is FAQsPageViewCommand.Finish -> finish()
                        is FAQsPageViewCommand.OpenUrl -> openUrl(viewCommand.url)
                        is FAQsPageViewCommand.NavigateTo -> startActivity(viewCommand.route)
                        is FAQsPageViewCommand.NavigateToEmail -> navigateToEmail(
                            viewCommand.email,
                            viewCommand.subjectRes,
                        )
                    }
                }
        }

        // Back presses no longer finish the activity here; closing waits for a Finish command from
        // the view model.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
    }

    private fun navigateToEmail(email: String, subjectRes: Int) {
        val intent = Intent(Intent.ACTION_SENDTO, "mailto:".toUri())
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            resources.getString(subjectRes),
        )

        // This will let the user choose an installed mail client.
        startActivity(Intent.createChooser(intent, null))
    }
}
