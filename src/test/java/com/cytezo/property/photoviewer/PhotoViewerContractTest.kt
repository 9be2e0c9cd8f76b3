package com.cytezo.property.photoviewer

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cytezo.track.domain.entity.ScreenChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The photo viewer's result contract hands the index the user ended on back to the caller's
 * callback.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoViewerContractTest {

    @Test
    fun aCallerRecreatedWhileTheViewerIsOpenStillGetsTheIndex() {
        val indexes = mutableListOf<Int>()
        PhotoViewerContract().createIntent(
            ApplicationProvider.getApplicationContext(),
            PhotoViewerContract.Input(images = emptyList(), screenChannel = ScreenChannel.BUYING, currentPhotoIndex = 0) {
                indexes += it
            },
        )

        // A recreated caller registers a fresh contract, which receives the result.
        PhotoViewerContract().parseResult(Activity.RESULT_OK, Intent().putExtra(CURRENT_PHOTO_INDEX, 3))

        assertEquals(listOf(3), indexes)
    }
}
