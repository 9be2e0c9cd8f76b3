/*
 * Lists four sources of a location selection, each with a tag and module label.
 */
package com.cytezo.filter.location.domain.track

enum class LocationSelectionSource(val tag: String, val module: String) {
    Search("location", "search section"),
    RecentList("recent location", "location section"),
    RecentSearch("recent search", "location section"),
    CurrentLocation("current location", "location section"),
}
