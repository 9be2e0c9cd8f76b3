package com.cytezo.ui.avatar

import androidx.compose.ui.graphics.Color

/**
 * The constructor is internal, so instances can only be created inside this module.
 */
data class AvatarColours internal constructor(
    val background: Color,
    val text: Color,
)
