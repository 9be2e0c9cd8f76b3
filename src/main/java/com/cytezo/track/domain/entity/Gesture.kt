package com.cytezo.track.domain.entity

/**
 * The gesture an action was made with, sent under the gesture key.
 */
data class Gesture(private val type: GestureType) : AnalyticsProperty("gesture", Text(type.displayName)) {
    companion object {
        val tap = Gesture(GestureType.TAP)
        val swipe = Gesture(GestureType.SWIPE)
    }
}
