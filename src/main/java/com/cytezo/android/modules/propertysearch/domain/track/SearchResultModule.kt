/*
 * Lists the parts of the search results screen that tracking can name, each paired with a fixed
 * tag string.
 */
package com.cytezo.android.modules.propertysearch.domain.track

/**
 * Tags mix spaces, hyphens and underscores and are kept exactly as written, so renaming a constant
 * leaves its tag unchanged.
 */
enum class SearchResultModule(val tag: String) {
    Header("header"),
    PropertyCardImage("property card image"),
    PropertyCardActions("property card actions"),
    PropertyCardImageHide("property card actions - hide"),
    PropertyCardImageLike("property card actions - like"),
    Map("map"),
    ActionModal("action modal"),
    Property("property"),
    ContactAgent("contact_agent"),
    HideProperty("hide_property"),
    ShowProperty("show_property"),
    HidePropertyReason("hide_property_reason"),
    SaveProperty("save_property"),
    EditKeywords("edit_keywords"),
    KeywordsMigration("keywords migration onboarding"),
    KeywordsFeedback("keywords_feedback"),
}
