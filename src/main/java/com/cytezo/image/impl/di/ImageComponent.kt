package com.cytezo.image.impl.di

import android.content.Context
import com.cytezo.image.api.ImageHandler

/**
 * The image module's own graph: one Picasso built from the application context, and the
 * ImageHandler that draws with it.
 */
interface ImageComponent {

    val imageHandler: ImageHandler

    interface Factory {
        fun create(applicationContext: Context): ImageComponent
    }
}
