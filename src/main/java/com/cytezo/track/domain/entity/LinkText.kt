package com.cytezo.track.domain.entity

/**
 * The text of the link or button tapped.
 */
data class LinkText(private val text: String) : AnalyticsProperty("link_text", Text(text)) {
    companion object {
        val previous = LinkText("previous")
        val privacyPolicy = LinkText("privacy policy")
        val termsOfUse = LinkText("terms of use")
    }
}
