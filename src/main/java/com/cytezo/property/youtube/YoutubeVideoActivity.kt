/*
 * Plays one YouTube video, whose id arrives as an intent extra, and keeps the playback position
 * across recreation. The player view is built in code, added to the inflated root and released
 * only on destroy. Its onCurrentSecond callback updates currentSecond, onSaveInstanceState stores
 * that value, and onReady reads it back from the saved bundle as the start second of the new load.
 * In landscape the action bar is hidden; otherwise the title is set.
 */
package com.cytezo.property.youtube

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.cytezo.property.databinding.ActivityYoutubeVideoBinding
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport

/**
 * Bundle key for the last reported playback position, in seconds.
 */
private const val CURRENT_SECOND = "CURRENT_SECOND"
/**
 * Intent extra key written by getRoute and read in onReady, which requires it to be present.
 */
private const val VIDEO_IDS = "VIDEO_ID"

class YoutubeVideoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityYoutubeVideoBinding
    private var currentSecond = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here so that a save before the player reports any second still writes the
        // previous position, not 0.
        currentSecond = savedInstanceState?.getFloat(CURRENT_SECOND) ?: 0F

        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(
                com.cytezo.ui.R.drawable.ic_arrow_back
            )
        }

        binding = ActivityYoutubeVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdgeSupport(this, binding.root)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            supportActionBar?.hide()
        } else {
            setTitle(com.cytezo.property.R.string.video_tour)
        }

        val youTubePlayerView = YouTubePlayerView(this)
        // Released at destroy only: registering the view itself would also pause it at each stop
        // and not play it again at resume.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) youTubePlayerView.release()
        })
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // requireNotNull throws IllegalArgumentException when the activity is started
                // without the extra.
                val videoID = requireNotNull(intent.extras?.getString(VIDEO_IDS))
                youTubePlayer.loadVideo(videoID, savedInstanceState?.getFloat(CURRENT_SECOND) ?: 0F)

                // If the player comes out taller than the root container, it is switched to
                // MATCH_PARENT so it fits the container height.
                val playerHeight = youTubePlayerView.height
                val containerHeight = binding.root.height
                if (playerHeight > containerHeight) {
                    youTubePlayerView.layoutParams = youTubePlayerView.layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            // Called repeatedly during playback; only the latest second is kept.
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
            }
        })

        binding.root.addView(youTubePlayerView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this activity instead of navigating to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat(CURRENT_SECOND, currentSecond)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Builds the route to this screen with the video id stored under the VIDEO_IDS key.
         */
        fun getRoute(videoID: String) = Route.to(YoutubeVideoActivity::class.java)
            .param(key = VIDEO_IDS, value = videoID)
            .create()
    }
}
