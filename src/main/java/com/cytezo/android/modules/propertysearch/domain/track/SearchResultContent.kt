/*
 * Lists the areas of the search results screen an event can be attributed to. Each constant's tag
 * is the text sent as the event's Content value.
 */
package com.cytezo.android.modules.propertysearch.domain.track

enum class SearchResultContent(val tag: String) {
    Header("header"),
    MainImage("main-image"),
    PropertyCardImage("property card image"),
    PropertyCardDetails("property card details"),
    PropertyCardActions("property card actions"),
    PropertyCardImageHide("property card actions - hide"),
    PropertyCardImageLike("property card actions - like"),
    Map("map"),
    MapCarousel("property card carousel"),
    FeedbackList("feedback list"),
    ActionModal("action modal");
}
