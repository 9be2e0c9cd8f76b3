package com.cytezo.track.domain.entity

/**
 * Where a link leads: a screen name tag or a web address.
 */
data class LinkUrl(private val url: String) : AnalyticsProperty("link_url", Text(url)) {
    companion object {
        val previous = LinkUrl(ScreenName.Previous.tag)
    }
}
