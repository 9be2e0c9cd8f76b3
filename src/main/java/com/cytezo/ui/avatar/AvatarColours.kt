package com.cytezo.ui.avatar

import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so instances can only be created inside this class.
 */
internal data class AvatarColours private constructor(
    val background: Color,
    val text: Color,
)
