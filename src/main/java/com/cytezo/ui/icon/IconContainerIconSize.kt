package com.cytezo.ui.icon

/**
 * The IconContainerIconSize enum class represents the different sizes of the icon
 * that can be used to specify the size of the icon in an IconContainer.
 *
 */
enum class IconContainerIconSize(val size: Int) {
    /** Defines a large icon size. */
    Large(32),

    /** Defines a medium icon size. */
    Medium(24),

    /** Defines a mini icon size. */
    Mini(20)
}
