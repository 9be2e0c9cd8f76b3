/*
 * Gesture kinds with the lowercase text that Gesture sends for each.
 */
package com.cytezo.track.domain.entity

enum class GestureType(val displayName: String) {
    TAP("tap"),
    SWIPE("swipe"),
}
