/*
 * Lists the analytics event categories, and each constant carries the lowercase, space-separated
 * string that is sent as its value.
 */
package com.cytezo.track.domain.entity

/**
 * Send value rather than the constant name: SaveSearch, for example, sends "save a search", and
 * MyRightmove sends "my rightmove".
 */
enum class EventCategory(val value: String) {
    Navigation("navigation"),

    Filters("filters"),

    SearchResults("search results"),

    PropertyCard("property card"),

    ContactAgent("contact agent"),

    PropertyDetails("property details"),

    MapView("map view"),

    Login("login"),

    ChangePassword("change password"),

    Registration("registration"),

    MortgageCalculator("mortgage calculator"),

    ForgotPassword("forgot password"),

    ConsentForm("consent form"),

    SaveSearch("save a search"),

    SavedProperties("saved properties"),

    MyRightmove("my rightmove"),

    BrochureForm("brochure form"),

    Brochure("brochure"),

    PropertyValuation("property valuation"),

    SoldByMe("sold by me"),

    Banner("banner")
}
