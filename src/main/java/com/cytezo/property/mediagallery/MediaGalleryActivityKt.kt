@file:JvmName("MediaGalleryActivityKt")

package com.cytezo.property.mediagallery

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cytezo.ui.R
import com.cytezo.utility.logging.ErrorTracker

/**
 * Extra keys shared by getRoute and the readers in MediaGalleryActivity. Changing one side leaves
 * that value unread.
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
    // Throws when no app can open the link. The failure is logged and shown as a long toast.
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
