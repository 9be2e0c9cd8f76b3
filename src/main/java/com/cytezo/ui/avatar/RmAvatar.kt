package com.cytezo.ui.avatar

/**
 * The state of an avatar. [Initials] and [Anonymous] carry their display values directly;
 * [Remainder] stands in for the group’s overflow tile (produce it via [limitedTo]).
 */
sealed interface RmAvatar {
    val text: String?
    val style: RmAvatarStyle

    data class Initials(
        override val text: String,
        override val style: RmAvatarStyle,
    ) : RmAvatar

    data class Remainder(
        val count: Int,
    ) : RmAvatar {
        /**
         * Derived from count, so a count of 3 displays "+3".
         */
        override val text: String = "+$count"
        override val style: RmAvatarStyle = RmAvatarStyle.Grey
    }

    data object Anonymous : RmAvatar {
        /**
         * Nothing? narrows the type, so text is always null here.
         */
        override val text: Nothing? = null
        override val style: RmAvatarStyle = RmAvatarStyle.Anonymous
    }
}
