/*
 * Wraps an injected Picasso instance with three shortcuts that load an image into an ImageView.
 * Each one builds a Picasso request chain, turns off the fade-in and ends with into(), which loads
 * asynchronously. Only the first method adds sizing, a placeholder and an error image.
 */
package com.cytezo.android.utils.helper.view

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso

@Deprecated("This class is deprecated and will be removed in the future, use ImageHandler instead")
class GeneralImageHandler(private val picasso: Picasso) {

    // DO NOT TOUCH THIS UNLESS YOU REALLY KNOW WHAT YOU ARE DOING!
    fun loadImageFromUrlWithPlaceholderAndErrorResourceImages(url: String?,
                                                              imageView: ImageView,
                                                              @DrawableRes placeholderImage: Int,
                                                              @DrawableRes errorImage: Int) {
        // A null or blank URL becomes a null path, so Picasso sends no request and shows the
        // placeholder. fit() waits until the view has been measured, then scales the image down to
        // fit inside it.
        picasso.load(url.takeUnless { url.isNullOrBlank() })
                .noFade()
                .fit()
                .centerInside()
                .placeholder(placeholderImage)
                .error(errorImage)
                .into(imageView)
    }

    /**
     * A drawable resource loaded without placeholder, error image or resizing.
     */
    fun loadImageFromResourceIdWithNoFadeIntoImageView(@DrawableRes imageResource: Int,
                                                       imageView: ImageView) {
        picasso.load(imageResource)
                .noFade()
                .into(imageView)
    }

    fun loadImageFromUrlWithNoFadeIntoImageView(url: String,
                                                imageView: ImageView) {
        // The url cannot be null here, but a blank one still becomes a null path, so no request is
        // sent.
        picasso.load(url.takeUnless { url.isBlank() })
                .noFade()
                .into(imageView)
    }
}
