/*
 * Enumerates ad events for debug output, from load to release, each pairing a short label with a
 * readable event name.
 */
package com.cytezo.ads.ui

internal enum class DebugAdEvent(val label: String, val eventName: String) {
    Loaded("\u2705 Ad", "Loaded"),
    ImpressionRecorded("\ud83d\udc41\ufe0f Ad", "Impression recorded"),
    FailedToLoad("\u274c Ad", "Failed to load"),
    Clicked("\ud83d\udc49 Ad", "Clicked"),
    Released("\u267b\ufe0f Ad", "Released"),
}
