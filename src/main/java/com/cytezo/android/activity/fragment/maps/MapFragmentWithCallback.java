/*
 * MapFragment that hands its GoogleMap to a single optional listener once the map is ready.
 * onActivityCreated requests the map asynchronously, and the listener is read only when that
 * callback fires, so a listener set after the request still receives the map and no call is made
 * when none is set.
 */
package com.cytezo.android.activity.fragment.maps;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

public class MapFragmentWithCallback extends MapFragment {
    private MapFragmentListener mapFragmentListener;

    public interface MapFragmentListener
    {
        void onMapFragmentReady(GoogleMap googleMap);
    }

    public void setOnMapFragmentInitialisedListener(MapFragmentListener listener)
    {
        // Replaces any earlier listener; passing null stops the ready notification.
        this.mapFragmentListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMapAsync(map -> {
            // Copied into a local so the null check and the call use the same reference.
            MapFragmentListener listener = mapFragmentListener;
            if(listener != null) {
                listener.onMapFragmentReady(map);
            }
        });
    }
}
