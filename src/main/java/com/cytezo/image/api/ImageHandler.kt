/*
 * Abstracts drawing an image from an optional URL into an ImageView.
 */
package com.cytezo.image.api

import android.widget.ImageView

interface ImageHandler {
    fun render(url: String?, view: ImageView)
}
