/*
 * Converts domain list avatars into UI avatars. Initials avatars take their styles in turn from a
 * palette, and anonymous ones stay unstyled. The truncated variants pass the palette size to
 * limitedTo.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.domain.savedproperty.ListAvatar
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.avatar.limitedTo

class ListAvatarUiMapper {
    /**
     * Always uses the Sky style, whatever the avatar's position.
     */
    fun single(avatar: ListAvatar): RmAvatar =
        when (avatar) {
            is ListAvatar.Initials -> RmAvatar.Initials(avatar.text, RmAvatarStyle.Sky)
            is ListAvatar.Anonymous -> RmAvatar.Anonymous
        }

    fun fullSet(domains: List<ListAvatar>): List<RmAvatar> = styled(domains, RmAvatarStyle.initials)

    fun fullTruncatedSet(domains: List<ListAvatar>): List<RmAvatar> = styled(domains, RmAvatarStyle.initials).limitedTo(RmAvatarStyle.initials.size)

    fun shortTruncatedSet(domains: List<ListAvatar>): List<RmAvatar> = styled(domains, shortStyleSet).limitedTo(shortStyleSet.size)

    private fun styled(
        domains: List<ListAvatar>,
        styles: List<RmAvatarStyle>,
    ): List<RmAvatar> {
        // Counts only initials avatars, so anonymous entries don't use up a style. For example,
        // with three styles, [Initials, Anonymous, Initials] gets styles 0 and 1, not 0 and 2.
        var unanonymousIndex = 0
        return domains.map { domain ->
            when (domain) {
                is ListAvatar.Initials -> {
                    // Wraps around the palette, so with three styles the fourth initials avatar
                    // reuses index 0.
                    val style = styles[unanonymousIndex % styles.size]
                    unanonymousIndex++
                    RmAvatar.Initials(domain.text, style)
                }
                is ListAvatar.Anonymous -> RmAvatar.Anonymous
            }
        }
    }
}

/**
 * Three-style palette used by shortTruncatedSet, whose size also sets the limit passed to
 * limitedTo.
 */
internal val shortStyleSet =
    listOf(RmAvatarStyle.Sky, RmAvatarStyle.Forest, RmAvatarStyle.Grey)
