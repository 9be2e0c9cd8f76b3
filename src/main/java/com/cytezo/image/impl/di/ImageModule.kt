/*
 * Supplies a Picasso instance built from the given Context with default builder settings.
 */
package com.cytezo.image.impl.di

import android.content.Context

import com.squareup.picasso.Picasso

class ImageModule {

    fun providePicasso(context: Context): Picasso {
        return Picasso.Builder(context).build()
    }
}
