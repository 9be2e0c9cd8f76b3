package com.cytezo.android.modules.email.domain.track

/**
 * The part of the enquiry page an analytics event came from.
 */
enum class PropertyEnquiryContent(val tag: String) {
    Header("header"),
    Form("form"),
    ActionPanel("action panel"),
    Footer("footer"),
}
