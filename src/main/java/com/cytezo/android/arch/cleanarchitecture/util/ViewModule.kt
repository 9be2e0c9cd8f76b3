/*
 * Koin module with one Picasso instance built on the application context, and an ImageHandler that
 * Koin builds on first request with that Picasso.
 */
package com.cytezo.android.arch.cleanarchitecture.util

import com.cytezo.image.api.ImageHandler
import com.cytezo.image.impl.PicassoImageHandler
import com.squareup.picasso.Picasso
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val viewModule = module {
    single { Picasso.Builder(androidContext()).build() }
    single<ImageHandler> { PicassoImageHandler(picasso = get()) }
}
