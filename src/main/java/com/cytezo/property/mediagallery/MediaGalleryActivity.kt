/*
 * Shows a property's videos, virtual tour, photos and floor plans in a Compose gallery. getRoute
 * packs these inputs into the launching Intent under the key constants at the end of the file, and
 * the lazily built view model reads them back from the intent extras. The view model and its
 * tracker come from injected factories, so Hilt must have set those fields before the first
 * access. onCreate renders the screen and, while the activity is STARTED, sends each view-model
 * command through invoke, which maps it to finishing, navigating, a custom tab, the photo viewer
 * or YouTube.
 */
package com.cytezo.property.mediagallery

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.VideoTour
import com.cytezo.property.mediagallery.compose.MediaGalleryScreen
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker
import com.cytezo.property.mediagallery.presention.MediaGalleryViewCommand
import com.cytezo.property.mediagallery.presention.MediaGalleryViewModel
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.routes.Route
import com.cytezo.routes.startActivityForResult
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.R
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.utility.logging.ErrorTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MediaGalleryActivity : Hilt_MediaGalleryActivity() {

    companion object {
        /**
         * Stores each argument under its matching key constant; viewModel and channel must read
         * with the same keys, or the values silently fall back to their defaults or throw.
         */
        fun getRoute(
            videos: List<VideoTour>,
            virtualTour: String?,
            photos: List<PropertyPhoto.Photo>,
            floorplans: List<PropertyPhoto.FloorPlan>,
            channel: ScreenChannel,
            screenName: ScreenName,
            propertyId: Long?,
            formLabel: String? = null,
            viewType: String? = null
        ): Route = Route.to(MediaGalleryActivity::class.java)
            .param(VIDEO_KEY, videos)
            .param(VIRTUAL_TOUR_KEY, virtualTour)
            .param(PHOTOS_KEY, photos)
            .param(FLOORPLANS_KEY, floorplans)
            .param(CHANNEL_KEY, channel)
            .param(SCREEN_KEY, screenName)
            .param(PROPERTY_ID_KEY, propertyId)
            .param(FORM_LABEL_KEY, formLabel)
            .param(VIEW_TYPE_KEY, viewType)
            .create()
    }

    @Inject
    lateinit var viewModelFactory: MediaGalleryViewModel.Factory
    @Inject
    lateinit var trackerFactory: MediaGalleryTracker.Factory
    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    private val customTabLauncher = CustomTabLauncher(this)

    // The photo viewer result is not used
    private val photoViewer =
        registerForActivityResult(PhotoViewerContract()) { }

    /**
     * ViewModelProvider returns the stored instance when one already exists, such as after a
     * rotation, so the anonymous factory and the extras parsing below run only when no instance
     * exists yet. The delegate does no locking, so the first access must not race between threads.
     */
    internal val viewModel: MediaGalleryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>, extras: CreationExtras
                ): T {

                    // Missing photo, floor plan or video extras become empty lists, but a missing
                    // screen name throws. getLong returns 0 for an absent key, so the tracker gets
                    // a null property id only when the Intent carries no extras at all.
                    @Suppress("DEPRECATION")
                    return viewModelFactory.create(
                        intent.extras?.getSerializable(VIDEO_KEY) as? List<VideoTour>
                            ?: listOf(),
                        intent.extras?.getString(VIRTUAL_TOUR_KEY),
                        intent.extras?.getSerializable(PHOTOS_KEY) as? List<PropertyPhoto.Photo>
                            ?: listOf(),
                        intent.extras?.getSerializable(FLOORPLANS_KEY) as? List<PropertyPhoto.FloorPlan>
                            ?: listOf(),
                        channel,
                        trackerFactory.create(
                            channel,
                            intent.extras?.getSerializable(SCREEN_KEY) as? ScreenName
                                ?: error("Required value was null."),
                            intent?.extras?.getLong(PROPERTY_ID_KEY),
                            intent?.extras?.getString(FORM_LABEL_KEY),
                            intent?.extras?.getString(VIEW_TYPE_KEY)
                        )
                    ) as T
                }
            })[MediaGalleryViewModel::class.java]
    }

    /**
     * Reads the extra again on every access and throws if it is absent or not a ScreenChannel.
     */
    internal val channel: ScreenChannel
        get() = intent.getSerializableExtra(CHANNEL_KEY) as ScreenChannel

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Runs after super.onCreate, so injected fields such as orientationLocker are already set.
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                MediaGalleryScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so no command is acted on while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { invoke(it) }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is forwarded, so the view model cannot tell a successful return
        // from a cancelled one.
        viewModel.onActivityResult(requestCode)
    }

    /**
     * Dispatches one view command to its Android action, with the collector in onCreate as its
     * caller.
     */
    internal operator fun invoke(command: MediaGalleryViewCommand) {
        when (command) {
            MediaGalleryViewCommand.Finish -> finish()
            is MediaGalleryViewCommand.NavigateTo -> {
                startActivityForResult(command.route, command.requestCode)
            }
            is MediaGalleryViewCommand.CustomTab -> {
                launchCustomTab(command.url)
            }
            is MediaGalleryViewCommand.ViewPhotos -> {
                photoViewer.launch(command.input)
            }
            is MediaGalleryViewCommand.LaunchYouTube -> {
                launchYouTube(command.videoID)
            }
        }
    }

    /**
     * A failed launch is logged and shown as a short toast instead of crashing the gallery.
     */
    private fun launchCustomTab(url: String) {
        try {
            customTabLauncher.launchUrl(url)
        } catch (e: Exception) {
            ErrorTracker.log(this, e)
            Toast.makeText(
                this,
                resources.getText(R.string.something_gone_wrong_title),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Intent extra keys that getRoute writes and the activity's readers look up.
 */
internal const val VIDEO_KEY = "VIDEO_KEY"
internal const val VIRTUAL_TOUR_KEY = "VIRTUAL_TOUR_KEY"
internal const val PHOTOS_KEY = "PHOTOS_KEY"
internal const val FLOORPLANS_KEY = "FLOORPLANS_KEY"
internal const val CHANNEL_KEY = "CHANNEL_KEY"
internal const val SCREEN_KEY = "SCREEN_KEY"
internal const val PROPERTY_ID_KEY = "PROPERTY_ID_KEY"
internal const val FORM_LABEL_KEY = "FORM_LABEL_KEY"
internal const val VIEW_TYPE_KEY = "VIEW_TYPE_KEY"

@Deprecated("Replace with android-youtube-player when possible")
internal fun AppCompatActivity.launchYouTube(videoID: String) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.youtube.com/watch?v=$videoID")
        )
        intent.putExtra("force_fullscreen", true)
        startActivity(intent)
    } catch (e: Exception) {
        ErrorTracker.log(this, e)
        Toast.makeText(
            this,
            resources.getString(R.string.something_gone_wrong_title),
            Toast.LENGTH_LONG
        ).show()
    }
}
