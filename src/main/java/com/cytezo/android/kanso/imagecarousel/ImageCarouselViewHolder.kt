/*
 * Binds one carousel page, whose whole item view is a single ImageView, by passing a URL to the
 * application's image handler to load into it.
 */
package com.cytezo.android.kanso.imagecarousel

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.application.RightmoveApplication

/**
 * ViewHolder for Image Carousel.
 *
 * @property imageView the image view for the carousel.
 */
class ImageCarouselViewHolder(
    private val imageView: ImageView
) : RecyclerView.ViewHolder(imageView) {

    /**
     * Fetches and binds the image provided by the given URL to the image view.
     *
     * @param imageUrl the image URL
     */
    fun bind(imageUrl: String) {
        // The cast throws ClassCastException if the application object is not a
        // RightmoveApplication.
        val app = imageView.context.applicationContext as RightmoveApplication
        with(app.imageHandler) {
            render(imageUrl, imageView)
        }
    }
}
