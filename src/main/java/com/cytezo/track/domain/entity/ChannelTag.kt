/*
 * Holds a tag string labelled by channel kind, so ChannelDependent can find the Buy, Rent or
 * NewHome variant by type.
 */
package com.cytezo.track.domain.entity

sealed class ChannelTag {
    abstract val tag: String
    data class Buy(override val tag: String) : ChannelTag()
    data class Rent(override val tag: String) : ChannelTag()
    data class NewHome(override val tag: String) : ChannelTag()
}
