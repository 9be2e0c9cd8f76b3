/*
 * Wraps a link type string as the link_type analytics property holding a Text value; the companion
 * holds five prebuilt instances.
 */
package com.cytezo.track.domain.entity

/**
 * What a link does.
 */
data class LinkType(private val type: String) : AnalyticsProperty("link_type", Text(type)) {
    companion object {
        val navigation = LinkType("navigation")
        val changeTab = LinkType("change tab")
        val feedback = LinkType("feedback")
        val hide = LinkType("hide")
        val select = LinkType("select")
    }
}
