/*
 * Implements ImageHandler with Picasso. It shows a loading placeholder until the image arrives and
 * a fixed no-image drawable if the load fails.
 */
package com.cytezo.image.impl

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.cytezo.android.R
import com.cytezo.image.api.ImageHandler
import com.squareup.picasso.Picasso

class PicassoImageHandler(private val picasso: Picasso): ImageHandler {

    companion object {
        /**
         * These are compile-time constants, so every render uses the same two drawables.
         */
        @DrawableRes
        const val IMAGE_ERROR_RESOURCE: Int =
            R.drawable.bg_no_image_placeholder

        @DrawableRes
        const val IMAGE_LOADING_RESOURCE: Int =
            R.drawable.bg_loading_image_placeholder
    }

    override fun render(url: String?, view: ImageView) {
        // The blank check runs before trimming, so " a " loads "a", while a null or all-space URL
        // becomes a null path and shows only the placeholder.
        picasso.load(url?.takeUnless { it.isBlank() }?.trim())
            .noFade()
            .fit()
            .centerInside()
            .placeholder(IMAGE_LOADING_RESOURCE)
            .error(IMAGE_ERROR_RESOURCE)
            .into(view)
    }
}
