/*
 * Groups the avatar colour pairs, one per named palette entry.
 */
package com.cytezo.ui.theme

data class RmAvatars(
    val sky: RmAvatar,
    val forest: RmAvatar,
    val teal: RmAvatar,
    val sun: RmAvatar,
    val grey: RmAvatar,
    val anonymous: RmAvatar,
)
