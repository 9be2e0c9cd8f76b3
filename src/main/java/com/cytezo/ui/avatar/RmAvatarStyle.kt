/*
 * Defines avatar colour styles; initials avatars cycle by index through five of them, never
 * Anonymous.
 */
package com.cytezo.ui.avatar

enum class RmAvatarStyle {
    Sky,
    Forest,
    Teal,
    Sun,
    Grey,
    Anonymous,
    ;

    companion object {
        /** The styles that initials avatars rotate through. */
        val initials: List<RmAvatarStyle> = listOf(Sky, Forest, Teal, Sun, Grey)

        /**
         * Wraps modulo five, so index 7 gives Teal.
         */
        fun initialsAt(index: Int): RmAvatarStyle = initials[index % initials.size]
    }
}
