/*
 * Lists the property search filter interactions that can be tracked. Each one is a singleton whose
 * only data is the action string it exposes as its ActionType type. Because the class is sealed,
 * the set is closed, so a when over these objects can cover every case.
 */
package com.cytezo.android.modules.propertysearch.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

/**
 * Editing any of these strings changes the type value seen wherever these actions are formatted.
 */
internal sealed class PropertySearchFiltersAction(override val type: String) : ActionType {
    object SelectRadius : PropertySearchFiltersAction(type = "radius")
    object SelectDaysSinceAdded : PropertySearchFiltersAction(type = "added")
    object SelectLetType : PropertySearchFiltersAction(type = "type")
    object SelectFurnishType : PropertySearchFiltersAction(type = "furnished")
    object SelectPropertyType : PropertySearchFiltersAction(type = "property-type")
    object SelectPropertyIncludes : PropertySearchFiltersAction(type = "must-have")
    object SelectPropertyExcludes : PropertySearchFiltersAction(type = "dont-show")
    object ToggleIncludeSold : PropertySearchFiltersAction(type = "sold")
    object ToggleIncludeLetAgreed : PropertySearchFiltersAction(type = "let-agreed")
    object SelectMinBedrooms : PropertySearchFiltersAction(type = "min-bed")
    object SelectMaxBedrooms : PropertySearchFiltersAction(type = "max-bed")
    object SelectMinPrice : PropertySearchFiltersAction(type = "min-price")
    object SelectMaxPrice : PropertySearchFiltersAction(type = "max-price")
    object ClearFilters : PropertySearchFiltersAction(type = "clear")
    object Search : PropertySearchFiltersAction(type = "search")
}
