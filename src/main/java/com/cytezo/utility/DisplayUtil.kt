package com.cytezo.utility

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts density independent pixels to pixels with the density of the device's display.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("toPx")
fun Int.dpToPx(): Int = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)
