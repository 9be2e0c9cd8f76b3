/*
 * Supplies the map marker bitmap for a property, choosing the selected marker for favourites. Each
 * descriptor is created from its drawable on first request and then kept in a field for reuse.
 */
package com.cytezo.android.utils.helper.view;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.cytezo.android.R;

public class MapIcons {

    private BitmapDescriptor markerIcon;
    private BitmapDescriptor selectedMarkerIcon;

    public BitmapDescriptor getPropertyMapIcon(boolean isFavourite) {
        // Favourites get the selected marker, and every other property gets the plain one.
        return isFavourite ? getSelectedMarkerIcon() : getMarkerIcon();
    }

    private BitmapDescriptor getSelectedMarkerIcon() {
        if(this.selectedMarkerIcon == null) {
            this.selectedMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_selected);
        }
        return this.selectedMarkerIcon;
    }

    private BitmapDescriptor getMarkerIcon() {
        if(this.markerIcon == null) {
            this.markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_marker);
        }
        return this.markerIcon;
    }
}
