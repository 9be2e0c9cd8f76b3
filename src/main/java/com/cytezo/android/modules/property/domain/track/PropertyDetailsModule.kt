/*
 * Lists the Property Details sections used as analytics module values. tag is the lowercase string
 * actually sent; for example, onMortgageInPrincipleClick sends further info from FurtherInfo.
 */
package com.cytezo.android.modules.property.domain.track

enum class PropertyDetailsModule(
    val tag: String
) {
    PropertyDescription(tag = "property description"),
    Header(tag = "header"),
    ContactAgentTray(tag = "contact agent tray"),
    MapView(tag = "map view"),
    FurtherInfo(tag = "further info"),
    MaterialDetails(tag = "material details"),
    PropertyTitle(tag = "property title"),
    FullDescription(tag = "full description"),
    PhotoCollage(tag = "photo collage"),
    GalleryTile(tag = "gallery tile"),
    MediaSection(tag = "media section"),
    Floorplan(tag = "floorplan"),
    Notes(tag = "notes"),
    TenancyInformation(tag = "tenancy information"),
    Glossary(tag = "glossary"),
    Utility(tag = "utility supply"),
    RightsAndRestrictions(tag = "rights and restrictions"),
    /**
     * This tag matches the MORTGAGE_CALCULATOR text, but that constant is a separate value.
     */
    MortgageCalculator(tag = "mortgage calculator")
}
