/*
 * Defines the closed set of property-details menu items, each a fixed object with a display label.
 * The presenter passes these items to its tracker when a menu opens or when its screen is returned
 * to.
 */
package com.cytezo.android.modules.property.domain.track

sealed class PropertyDetailsMenu(val displayName: String) {
    object DomesticRates : PropertyDetailsMenu("Domestic rates")
    object Floorplan : PropertyDetailsMenu("Floorplan")
    object CouncilTax : PropertyDetailsMenu("Council tax")
    object SharedOwnership : PropertyDetailsMenu("Shared ownership")
    object Photos : PropertyDetailsMenu("Photos")
    object Epc : PropertyDetailsMenu("EPC")
    object VideoTour : PropertyDetailsMenu("Video tour")
    object VirtualTour : PropertyDetailsMenu("Virtual tour")
    object MarketInformation : PropertyDetailsMenu("Market information")
    object SendToAFriend : PropertyDetailsMenu("Send to a friend")
    object StreetView : PropertyDetailsMenu("Street view")
    object ViewOnMap : PropertyDetailsMenu("View on a map")
    object Unknown : PropertyDetailsMenu("Unknown")
    /**
     * Tenure is the only item that carries data. Its label is the property's tenure title, or
     * "Tenure" when that title is null. Because it is a data class, two instances with the same
     * title are equal.
     */
    data class Tenure(private val name: String?) : PropertyDetailsMenu(name ?: "Tenure")
    object ReadMore : PropertyDetailsMenu("Read more")
    object CreateReminder : PropertyDetailsMenu("Create a reminder")
    object SchoolChecker : PropertyDetailsMenu("School checker")
    object PropertyNoteEdit : PropertyDetailsMenu("view/ edit note")
    object PropertyNoteAdd : PropertyDetailsMenu("add a note")
}
