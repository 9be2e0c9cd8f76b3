/*
 * Opens one of two photo viewer screens for a property's images and turns the viewer's result into
 * a photo index. createIntent stores the caller's callback and packs the photos into a "params"
 * extra. parseResult reads "currentPhotoIndex" back, calls that callback only on RESULT_OK, then
 * clears it. So createIntent must run before parseResult for the callback to fire.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.android.activity.property.photo.ZoomablePhotoViewerActivity
import com.cytezo.android.modules.property.ui.ModernPhotoViewerActivity
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.track.domain.entity.ScreenChannel

class PropertyDetailsMediaViewerContract :
    ActivityResultContract<PropertyDetailsMediaViewerContract.Input, Int>() {
    /**
     * Shared between createIntent and parseResult; a second launch before a result arrives
     * replaces the earlier callback.
     */
    private var callback: ((Int) -> Unit)? = null

    data class Input(
        val modernPhotoViewerEnabled: Boolean,
        val isFloorplan: Boolean = false,
        val images: List<PropertyPhoto>,
        val screenChannel: ScreenChannel,
        val currentPhotoIndex: Int,
        val callback: (Int) -> Unit,
    )

    override fun createIntent(
        context: Context,
        input: Input,
    ): Intent {
        callback = input.callback

        // Use ModernPhotoViewerActivity when enabled, otherwise ZoomablePhotoViewerActivity
        val (activityClass, params) = if (input.modernPhotoViewerEnabled) {
            ModernPhotoViewerActivity::class.java to
                ModernPhotoViewerActivity.Params(
                    photos = input.images,
                    screenChannel = input.screenChannel,
                    isFloorplan = input.isFloorplan,
                    currentItemEntryIndex = input.currentPhotoIndex,
                    false,
                )
        } else {
            ZoomablePhotoViewerActivity::class.java to
                ZoomablePhotoViewerActivity.Params(
                    photos = input.images,
                    screenChannel = input.screenChannel,
                    isFloorplan = input.isFloorplan,
                    currentItemEntryIndex = input.currentPhotoIndex,
                    false,
                )
        }

        return Intent(
            context,
            activityClass,
        ).apply {
            putExtra(
                "params",
                params,
            )
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Int {
        // A null intent or null extras gives 0, and Bundle.getInt also returns 0 when the key is
        // absent.
        val index = intent?.extras?.getInt("currentPhotoIndex") ?: 0
        // The index is returned for any result code, but only RESULT_OK reaches the callback; a
        // cancel with no intent returns 0 and skips it.
        if (resultCode == Activity.RESULT_OK) {
            callback?.invoke(index)
        }
        // Cleared after every result, so a later parse without a new createIntent cannot reach the
        // old callback.
        callback = null
        return index
    }
}
