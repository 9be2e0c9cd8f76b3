package com.cytezo.ui.icon

/**
 * Represents the shape of the icon container.
 * Rounded - rounded corners, radius depending on the container size
 * Circular - all corners fully rounded
 */
public enum class IconContainerShape {
    /**
     * Both constants need a branch in IconContainer's shape selection.
     */
    Circular,
    Rounded,
}
