/*
 * Launches the photo viewer through the activity result API and returns the final photo index both
 * as the parsed result and through a callback carried in Input. createIntent stores the callback
 * in a shared static slot and packs the input into Params with tracking turned off. parseResult
 * reads the index, invokes the callback only on RESULT_OK, and then clears the slot. Because the
 * slot is shared, each createIntent should be followed by its parseResult before the next launch.
 */
package com.cytezo.property.photoviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.property.photoviewer.PhotoViewerActivity.Companion.PARAMS
import com.cytezo.property.photoviewer.PhotoViewerActivity.Params
import com.cytezo.track.domain.entity.ScreenChannel

class PhotoViewerContract : ActivityResultContract<PhotoViewerContract.Input, Int>() {

    private companion object {
        /**
         * Holds the caller's callback between createIntent and parseResult. Each launch replaces
         * it. Kept in the companion, so the fresh contract that a recreated caller registers still
         * finds it.
         */
        var callback: ((Int) -> Unit)? = null
    }

    override fun createIntent(context: Context, input: Input): Intent {
        // Overwrites the callback of any launch that has not returned yet.
        callback = input.callback
        val intent = Intent(context, PhotoViewerActivity::class.java)
        intent.putExtra(
            PARAMS,
            Params(
                images = input.images,
                screenChannel = input.screenChannel,
                isFloorplan = input.isFloorplan,
                currentPhotoIndex = input.currentPhotoIndex,
                trackingRequired = false
            )
        )
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // A missing intent, missing extras or a missing key all give 0. For example, a cancel that
        // returns no data yields 0.
        val currentImage: Int = intent?.extras?.getInt(CURRENT_PHOTO_INDEX) ?: 0
        if (resultCode == Activity.RESULT_OK) {
            // Cancelled or failed results skip the callback but still return the index.
            callback?.invoke(currentImage)
        }
        // Cleared after every result, so a later result with no new launch cannot reach a stale
        // caller.
        callback = null
        return currentImage
    }

    data class Input(
        val isFloorplan: Boolean = false,
        val images: List<PropertyPhoto>,
        val screenChannel: ScreenChannel,
        val currentPhotoIndex: Int,
        val callback: (Int) -> Unit
    )
}
