package com.cytezo.ui.icon

/**
 * Represents the style of the icon container.
 * Positive - a positive or green accented icon container.
 * Neutral - a neutral accented icon container.
 * Warning - a warning or amber accented icon container.
 * Negative - a negative or red accented icon container.
 */
public enum class IconContainerStyle {
    /**
     * Each style needs an accent colour pair in IconContainer. Declaration order sets the preview
     * order.
     */
    Positive,
    Neutral,
    Warning,
    Negative,
}
