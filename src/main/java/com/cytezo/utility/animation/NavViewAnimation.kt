package com.cytezo.utility.animation

/**
 * Slides a header or button out of the way as a list scrolls. panChange is positive for an upward
 * drag and moves the view further out, up to maxOffsetY (fully hidden); a downward drag brings it
 * back, down to 0 (fully shown). onOffsetChange gets the new offset only when it changes.
 */
fun animateNavView(
    maxOffsetY: Int,
    currentOffsetY: Float,
    panChange: Int,
    onOffsetChange: (Float) -> Unit,
) {
    val newOffsetY = (currentOffsetY + panChange).coerceIn(0f, maxOffsetY.coerceAtLeast(0).toFloat())
    if (newOffsetY != currentOffsetY) {
        onOffsetChange(newOffsetY)
    }
}
