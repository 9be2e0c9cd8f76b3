/*
 * Picks a screen name by channel: new homes, buying and lettings each take the first tag of their
 * matching type, and a missing tag or any other channel yields the unknown tag.
 */
package com.cytezo.track.domain.entity

data class ChannelDependent(
    val channelTags: Set<ChannelTag>
) : ScreenNameType() {
    fun fromChannel(channel: ScreenChannel): String = when (channel) {
        ScreenChannel.NEW_HOMES -> channelTags.find { it is ChannelTag.NewHome }?.tag ?: ScreenName.Unknown.tag
        ScreenChannel.BUYING -> channelTags.find { it is ChannelTag.Buy }?.tag ?: ScreenName.Unknown.tag
        ScreenChannel.LETTINGS -> channelTags.find { it is ChannelTag.Rent }?.tag ?: ScreenName.Unknown.tag
        else -> ScreenName.Unknown.tag
    }
}
