/*
 * Maps a measured title height in pixels to the title's alpha.
 */
package com.cytezo.ui.screen

fun interface RmScreenWithToolbarScrollAdapter {
    fun titleAlpha(titleHeightPx: Int): Float
}
