/*
 * Hosts the enquiries archive screen by rendering its Compose UI from the view model and carrying
 * out the one-off commands that the view model emits. Each command either opens a URL, navigates
 * to a route or closes the activity. The companion builds the route that is used to open this
 * activity.
 */
package com.cytezo.enquiries.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.enquiries.presentation.EnquiriesArchiveCommand
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnquiriesArchiveActivity : Hilt_EnquiriesArchiveActivity() {

    private val viewModel: EnquiriesArchiveViewModel by viewModels()

    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Hilt fills injected fields during super.onCreate, so orientationLocker must not be
        // touched before that call.
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                EnquiriesArchiveScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // The collection is cancelled when the activity stops and starts again on the next
            // start, so commands are handled only while the activity is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect {
                    when (it) {
                        is EnquiriesArchiveCommand.OpenUrl -> {
                            // The URL string is handed to a view intent, and the system chooses
                            // which app opens it.
                            Intent(Intent.ACTION_VIEW, Uri.parse(it.url)).let(::startActivity)
                        }

                        is EnquiriesArchiveCommand.NavigateTo -> startActivity(it.route)
                        EnquiriesArchiveCommand.Finish -> finish()
                    }
                }
            }
        }
    }

    companion object {
        fun createRoute(): Route = Route.to(EnquiriesArchiveActivity::class.java).create()
    }
}
