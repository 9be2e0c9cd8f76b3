package com.cytezo.domain.savedproperty

/**
 * How a list member is pictured: by their initials, or anonymously when no name is known.
 */
sealed interface ListAvatar {
    data class Initials(val text: String) : ListAvatar

    data object Anonymous : ListAvatar
}
