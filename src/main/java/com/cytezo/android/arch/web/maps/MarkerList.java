/*
 * Keeps map markers, the items they stand for and the last selected marker in step with one
 * another. addMarker files the marker under a grid-box centre but files its item under the
 * marker's own position. So hasMarkerAtLocation and getMarkerByLocation take centres, while
 * getItemByMarkerId and lastSelectedMarkerItem take positions. The items list is filled separately
 * by addItem, and clear empties every collection and the selection at once.
 */
package com.cytezo.android.arch.web.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerList<T> {

    private final List<LatLng> locations = new ArrayList<>();
    private final List<T> items = new ArrayList<>();
    private final Map<LatLng, Marker> markerLocations = new HashMap<>();
    private final Map<LatLng, T> itemMarkers = new HashMap<>();
    private Marker lastSelectedMarker;

    public boolean hasMarkerAtLocation(LatLng latLng) {
        return markerLocations.containsKey(latLng);
    }

    public Marker getMarkerByLocation(LatLng latLng) {
        return markerLocations.get(latLng);
    }

    public boolean hasLastSelectedMarker() {
        return lastSelectedMarker != null;
    }

    public T lastSelectedMarkerItem() {
        T lastSelectedItem = null;
        if (lastSelectedMarker != null) {
            lastSelectedItem = itemMarkers.get(lastSelectedMarker.getPosition());
        }
        return lastSelectedItem;
    }

    /**
     * Returns -1 if no item is stored for this position, or if the item never went through
     * addItem; indexOf compares with equals, so the first equal item wins.
     */
    public int getMarkerIndex(LatLng location) {
        T item = getItemByMarkerId(location);
        return items.indexOf(item);
    }

    public T getItemByMarkerId(LatLng markerLocation) {
        return itemMarkers.get(markerLocation);
    }

    public void clear() {
        lastSelectedMarker = null;
        locations.clear();
        items.clear();
        markerLocations.clear();
        itemMarkers.clear();
    }

    public Marker getLastSelectedMarker() {
        return lastSelectedMarker;
    }

    public void setLastSelectedMarker(Marker lastSelectedMarker) {
        this.lastSelectedMarker = lastSelectedMarker;
    }

    public void addItem(T item) {
        items.add(item);
    }

    /**
     * Reusing a centre or a position replaces the earlier entry in that map.
     */
    public void addMarker(Marker marker, LatLng searchGridBoxCenter, T item) {
        locations.add(marker.getPosition());
        markerLocations.put(searchGridBoxCenter, marker);
        itemMarkers.put(marker.getPosition(), item);
    }
}
