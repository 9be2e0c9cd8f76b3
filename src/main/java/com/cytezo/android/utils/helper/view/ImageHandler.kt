package com.cytezo.android.utils.helper.view

import android.widget.ImageView

/**
 * Draws the image at url into view; url may be null.
 */
interface ImageHandler {
    fun render(url: String?, view: ImageView)
}
