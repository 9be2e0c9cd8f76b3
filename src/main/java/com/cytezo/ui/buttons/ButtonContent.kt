package com.cytezo.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * Content to display inside a button, supporting text, icons, combinations, and loading state.
 */
sealed interface ButtonContent {
    /** Text-only content. */
    data class Text(val text: String) : ButtonContent

    /**
     * Leading icon with text.
     * Optional [iconColorOverride] can override the icon tint.
     */
    data class LeadingIcon(
        @DrawableRes val icon: Int,
        val iconColorOverride: Color? = null,
        val text: String,
    ) : ButtonContent

    /**
     * Trailing icon with text.
     * No override parameter for trailing icons.
     */
    data class TrailingIcon(
        @DrawableRes val icon: Int,
        val text: String,
    ) : ButtonContent

    /**
     * Icon without text (for icon-only buttons).
     * Optional [iconColorOverride] can override the icon tint.
     */
    data class IconOnly(
        @DrawableRes val icon: Int,
        val iconColorOverride: Color? = null,
    ) : ButtonContent

    /** Loading state. */
    data object Loading : ButtonContent
}
