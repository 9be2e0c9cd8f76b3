/*
 * Stateless wrapper around GoogleMap calls. It reads the map type, disables rotation gestures, and
 * converts the visible region into a BoundingBox. It also turns a MapPin into a LatLng and moves
 * the camera to fixed coordinates at a fixed zoom.
 */
package com.cytezo.android.utils.helper.view;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.android.modules.search.domain.location.BoundingBox;
import com.cytezo.domain.search.Ordinal;

public class GoogleMapsService {

    /**
     * Camera target used by moveMapToUnitedKingdom, together with the zoom level below.
     */
    private static final double UNITED_KINGDOM_CENTRAL_LATITUDE = 53.7;
    private static final double UNITED_KINGDOM_CENTRAL_LONGITUDE = -5.2;
    private static final int MAPS_DEFAULT_ZOOM_LEVEL = 5;

    public boolean isMapInSatelliteMode(GoogleMap map) {
        return map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE;
    }

    public void lockMapRotation(GoogleMap map) {
        map.getUiSettings().setRotateGesturesEnabled(false);
    }

    public BoundingBox boundingBoxFromMapVisibleRegion(GoogleMap map) {
        VisibleRegion region = map.getProjection().getVisibleRegion();
        // farLeft supplies the west edge and, while the map is unrotated and untilted, the top
        // edge. nearRight supplies the east and bottom edges. The latitudes reach BoundingBox in
        // the order nearRight, then farLeft.
        Ordinal minimumLongitude = new Ordinal(region.farLeft.longitude);
        Ordinal minimumLatitude = new Ordinal(region.farLeft.latitude);
        Ordinal maximumLongitude = new Ordinal(region.nearRight.longitude);
        Ordinal maximumLatitude = new Ordinal(region.nearRight.latitude);

        return new BoundingBox(minimumLongitude, maximumLongitude, maximumLatitude, minimumLatitude);
    }

    public LatLng latLngFromMapPin(MapPin mapPin) {
        // LatLng takes latitude before longitude, so the pin's values are unwrapped in that order.
        return new LatLng(mapPin.getLatitude().getValue(), mapPin.getLongitude().getValue());
    }

    public void moveMapToUnitedKingdom (GoogleMap map) {
        // A null map is ignored, so calling this before the map is ready does nothing.
        if(map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(UNITED_KINGDOM_CENTRAL_LATITUDE, UNITED_KINGDOM_CENTRAL_LONGITUDE), MAPS_DEFAULT_ZOOM_LEVEL));
        }
    }
}
