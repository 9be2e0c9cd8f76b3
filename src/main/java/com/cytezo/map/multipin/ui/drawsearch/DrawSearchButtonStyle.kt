/*
 * The two visual styles a draw-search button can take.
 */
package com.cytezo.map.multipin.ui.drawsearch

internal enum class DrawSearchButtonStyle {
    Neutral,
    Confirm,
}
