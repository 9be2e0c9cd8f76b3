/*
 * Immutable data describing how to render one button and what its click does.
 */
package com.cytezo.ui.buttons

import androidx.annotation.DrawableRes

/**
 * Only text and onClick have no defaults, so callers must always supply them.
 */
data class ButtonState(
    @DrawableRes val icon: Int? = null,
    val showIconStart: Boolean = true,
    val text: String,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val onClick: () -> Unit
)
