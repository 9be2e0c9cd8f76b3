/*
 * Marks a map pin that also supplies its own marker drawable and placement.
 */
package com.cytezo.android.arch.web.maps;

public interface AlternatingMapPin extends MapPin {
    MapPinMarkerInfo getMapPinMarkerInfo();
}
