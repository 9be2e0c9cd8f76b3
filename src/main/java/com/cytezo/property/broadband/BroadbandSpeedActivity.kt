/*
 * Shows the broadband speed screen for one property and reacts to commands from its view model.
 * createRoute writes the route extras under the key constants below. When the view model is first
 * accessed, a custom factory reads those extras back to build it. onCreate enables edge-to-edge,
 * locks orientation on phones and sets the Compose content. It then collects view model commands
 * while the activity is at least started, either finishing the activity or opening a URL.
 */
package com.cytezo.property.broadband

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.property.broadband.presentation.BroadbandSpeedCommand
import com.cytezo.property.broadband.presentation.BroadbandSpeedViewModel
import com.cytezo.property.broadband.ui.BroadbandSpeedScreen
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each key is written by createRoute and read back by the view model factory, so both sides must
 * use the same constant.
 */
private const val PROPERTY_ID = "propertyId"

private const val POSTCODE = "postcode"

private const val CHANNEL = "channel"

private const val SCREEN_CHANNEL = "screenChannel"

private const val ANALYTICS_INFO = "analyticsInfo"

@AndroidEntryPoint
class BroadbandSpeedActivity : Hilt_BroadbandSpeedActivity() {

    @Inject
    internal lateinit var viewModelFactory: BroadbandSpeedViewModel.Factory

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    /**
     * Lazy with no synchronisation, so it is first accessed from the main thread in onCreate.
     * ViewModelProvider reuses a stored instance, so the factory runs only when none exists yet.
     */
    private val viewModel: BroadbandSpeedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Builds the view model from the route extras
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return viewModelFactory.create(
                        propertyId = requireNotNull(intent.extras?.getLong(PROPERTY_ID, -1)?.takeIf { it > 0 }),
                        postcode = requireNotNull(intent.extras?.getString(POSTCODE)),
                        channel = intent.extras?.getSerializable(CHANNEL) as Channel,
                        screenChannel = intent.extras?.getSerializable(SCREEN_CHANNEL) as ScreenChannel,
                        analyticsInfo = intent.extras?.getSerializable(ANALYTICS_INFO) as Map<String, String>,
                    ) as T
                }
            },
        )[BroadbandSpeedViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                BroadbandSpeedScreen(viewModel)
            }
        }
        // repeatOnLifecycle stops collecting when the activity stops and restarts on start, so no
        // command is handled while it is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { handleCommand(it) }
            }
        }
    }

    private fun handleCommand(command: BroadbandSpeedCommand) {
        when (command) {
            BroadbandSpeedCommand.Finish -> finish()
            is BroadbandSpeedCommand.OpenUrl -> {
                // The URL is opened with ACTION_VIEW, so the system chooses which app handles it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(command.url))
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * The analytics map is copied into a HashMap, which is Serializable. This matches the
         * getSerializable read in the factory.
         */
        fun createRoute(
            propertyId: Long,
            postcode: String,
            channel: Channel,
            screenChannel: ScreenChannel,
            analyticsInfo: Map<String, String>,
        ) = Route
            .to(BroadbandSpeedActivity::class.java)
            .param(PROPERTY_ID, propertyId)
            .param(POSTCODE, postcode)
            .param(CHANNEL, channel)
            .param(SCREEN_CHANNEL, screenChannel)
            .param(ANALYTICS_INFO, HashMap(analyticsInfo))
            .create()
    }
}
