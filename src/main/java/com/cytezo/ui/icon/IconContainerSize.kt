package com.cytezo.ui.icon

/**
 * Represents the size of the icon container.
 * Large: 64dp
 * Medium: 56dp
 * Small: 40dp
 * Mini: 24dp
 *
 * @property size the container size in dp
 */
public enum class IconContainerSize(val size: Int) {
    /**
     * Values are in dp. Declaring them largest first sets the preview order.
     */
    Large(64),
    Medium(56),
    Small(40),
    Mini(24),
}
