/*
 * Names the areas of the saved-properties screens. Each area carries a fixed text tag that
 * identifies it wherever the tag is read.
 */
package com.cytezo.domain.savedproperty

enum class SavedPropertiesModule(val tag: String) {
    Header("header"),
    ActionPanel("action panel"),
    SortModal("sort modal"),
    FiltersModal("saved properties filters"),
    PropertyCard("property card"),
    PropertyPreviewCard("property preview card"),
    ViewAllPropertiesCard("view all properties card"),
    Image("property card image"),
    ListAccordion("list accordion"),
    MapButton("map floating button"),
    ListMenu("list menu"),
    CreateListSnackbar("create list snackbar"),
    CreateListWidget("create list widget")
}
