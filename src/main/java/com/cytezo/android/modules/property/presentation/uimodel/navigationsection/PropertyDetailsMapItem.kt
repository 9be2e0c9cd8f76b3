/*
 * Describes the property details map slot: either a map at given coordinates or a disabled
 * placeholder showing an icon resource and text.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection

sealed interface PropertyDetailsMapItem {

    data class Enabled(
        val locationIsApproximate: Boolean,
        val latitude: Double,
        val longitude: Double,
        val onMapClick: (() -> Unit)?,
        val onStreetViewClick: (() -> Unit)?,
    ) : PropertyDetailsMapItem

    data class Disabled(
        val iconRes: Int,
        val text: String,
    ) : PropertyDetailsMapItem
}
