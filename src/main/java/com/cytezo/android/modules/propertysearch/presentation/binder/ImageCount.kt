package com.cytezo.android.modules.propertysearch.presentation.binder

/**
 * The counter over a photo carousel: the 1-based place of the photo shown out of the total, e.g.
 * index 2 of 5 photos gives "3/5".
 */
fun toImageCount(index: Int, imagesCount: Int): String = "${index + 1}/$imagesCount"
