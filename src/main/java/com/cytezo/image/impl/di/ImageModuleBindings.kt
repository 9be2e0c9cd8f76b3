/*
 * Maps a PicassoImageHandler to the ImageHandler interface through the signature of a single
 * method.
 */
package com.cytezo.image.impl.di

import com.cytezo.image.api.ImageHandler
import com.cytezo.image.impl.PicassoImageHandler

interface ImageModuleBindings {

    fun imageHandler(imageHandler: PicassoImageHandler): ImageHandler
}
