/*
 * Names the saved-properties UI parts, each with a fixed lowercase text tag. Most tags mirror the
 * constant names, but FiltersModal, Image and MapButton carry different phrases, so read tag
 * rather than name.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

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
    CreateListTray("create list tray"),
    CreateListSnackbar("create list snackbar"),
    CreateListWidget("create list widget");
}
