package com.cytezo.track.domain.entity

/**
 * The label of a link.
 */
data class LinkLabel(private val label: String) : AnalyticsProperty("link_label", Text(label)) {
    companion object {
        val previous = LinkLabel("previous")
    }
}
