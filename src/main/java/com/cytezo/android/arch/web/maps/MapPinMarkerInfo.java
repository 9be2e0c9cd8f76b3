/*
 * Immutable pairing of a drawable resource id and a placement value, set once in the constructor
 * and read back through the two getters.
 */
package com.cytezo.android.arch.web.maps;

public class MapPinMarkerInfo {
    private final int drawableId;
    private final MapPinMarkerPlacement placement;

    public MapPinMarkerInfo(int drawableId, MapPinMarkerPlacement placement) {
        this.drawableId = drawableId;
        this.placement = placement;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public MapPinMarkerPlacement getPlacement() {
        return placement;
    }
}
