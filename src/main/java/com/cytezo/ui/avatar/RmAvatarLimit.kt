package com.cytezo.ui.avatar

/**
 * Caps this list of avatars at [maxSlots] display slots, including the trailing summary tile.
 * Returns this list unchanged when it has fewer than [maxSlots] entries; otherwise keeps the first
 * `maxSlots - 1` and appends an [RmAvatar.Remainder] counting what was hidden, so the result never
 * exceeds [maxSlots].
 */
fun List<RmAvatar>.limitedTo(maxSlots: Int): List<RmAvatar> {
    // With maxSlots of 1, no avatar would be kept beside the remainder.
    require(maxSlots >= 2) { "maxSlots must leave room for at least one avatar and the remainder" }
    return if (size < maxSlots) {
        this
    } else {
        // Exactly maxSlots entries also collapse: 4 avatars with maxSlots 4 become 3 plus "+1".
        val kept = take(maxSlots - 1)
        (kept + RmAvatar.Remainder(size - kept.size))
    }
}
