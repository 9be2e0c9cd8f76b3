/*
 * Holds the single-pin map screen's display state, with defaults for map style, view type, sheet,
 * location, marker and snackbar. It also builds the first state from a map variant.
 */
package com.cytezo.map.singlepin.presentation

import com.google.maps.android.compose.MapType
import com.cytezo.map.R
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

internal data class SinglePinMapUiState(
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val isApproximateLocation: Boolean,
    val googleMapType: MapType = MapType.NORMAL,
    val selectedViewType: MapViewType = MapViewType.Map,
    val isViewTypeSheetVisible: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val isMarkerSelected: Boolean = false,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
) {
    companion object {
        /**
         * Only the title depends on the variant: a Branch shows its brand name, and the other
         * variants show the generic title string. Coordinates and the approximate flag are copied
         * over. The app's MapType is written with its full package name because the imported
         * Google Maps MapType has the same short name.
         */
        fun createInitial(
            mapType: com.cytezo.map.MapType.SinglePin,
            stringResolver: StringResolver,
        ): SinglePinMapUiState = SinglePinMapUiState(
            title = when (mapType) {
                is com.cytezo.map.MapType.SinglePin.Branch -> mapType.brandName
                is com.cytezo.map.MapType.SinglePin.Property,
                is com.cytezo.map.MapType.SinglePin.Enquiry,
                is com.cytezo.map.MapType.SinglePin.SoldProperty,
                -> stringResolver.getString(R.string.map_single_pin_generic_title)
            },
            latitude = mapType.latitude,
            longitude = mapType.longitude,
            isApproximateLocation = mapType.isApproximateLocation,
        )
    }
}
