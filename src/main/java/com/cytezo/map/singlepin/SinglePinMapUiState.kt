/*
 * Holds the immutable state of the single-pin map screen; the display options start at their
 * defaults, and the companion factory creates the state from a SinglePin map type.
 */
package com.cytezo.map.singlepin

import com.google.maps.android.compose.MapType
import com.cytezo.map.R
import com.cytezo.utility.android.StringResolver

internal data class SinglePinMapUiState(
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val isApproximateLocation: Boolean,
    val googleMapType: MapType = MapType.NORMAL,
    val selectedViewType: SinglePinViewType = SinglePinViewType.Map,
    val isViewTypeSheetVisible: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
) {
    companion object {
        /**
         * Writes com.cytezo.map.MapType out in full because the imported MapType is the Google
         * Maps type; branch locations show their brand name, and other kinds show a localized
         * generic title.
         */
        fun createInitial(
            mapType: com.cytezo.map.MapType.SinglePin,
            stringResolver: StringResolver
        ) = SinglePinMapUiState(
            title = if (mapType is com.cytezo.map.MapType.SinglePin.BranchLocation) {
                mapType.brandName
            } else {
                stringResolver.getString(R.string.map_single_pin_generic_title)
            },
            latitude = mapType.latitude,
            longitude = mapType.longitude,
            isApproximateLocation = mapType.isApproximateLocation,
        )

    }
}
