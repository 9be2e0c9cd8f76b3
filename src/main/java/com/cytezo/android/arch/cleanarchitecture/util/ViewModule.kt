package com.cytezo.android.arch.cleanarchitecture.util

import com.cytezo.android.utils.helper.view.ImageHandler
import com.cytezo.android.utils.helper.view.PicassoImageHandler
import com.squareup.picasso.Picasso
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val viewModule = module {
    single { Picasso.Builder(androidContext()).build() }
    // get() resolves the Picasso singleton above, so every handler shares one instance.
    single<ImageHandler> { PicassoImageHandler(picasso = get()) }
}
