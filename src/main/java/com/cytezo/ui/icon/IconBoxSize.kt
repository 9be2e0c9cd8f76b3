package com.cytezo.ui.icon

/**
 * An enum class to specify the size of the icon from an [IconBox] composable.
 *
 * @property size Defines the icon size in "dp".
 */
enum class IconBoxSize(val size: Int) {
    /** Icon size of 20dp. */
    Mini(size = 20),

    /** Icon size of 24dp. */
    Medium(size = 24),
}
