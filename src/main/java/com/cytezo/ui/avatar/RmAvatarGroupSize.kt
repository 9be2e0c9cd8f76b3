package com.cytezo.ui.avatar

/** The size of the avatars in a group. */
enum class RmAvatarGroupSize { Large, Regular }
