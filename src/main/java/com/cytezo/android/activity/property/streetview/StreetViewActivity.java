/*
 * Displays a street view panorama at the coordinates passed in the intent extras. onCreate asks
 * the layout's StreetViewPanoramaFragment for the panorama asynchronously. When it is ready, the
 * activity stores it, listens for location changes and moves it to the latitude and longitude
 * extras. The first change callback ends the loading state and then either shows a not-available
 * toast or points the camera using the heading, pitch and zoom extras, falling back to the
 * panorama's current values. After that first callback the listener is removed.
 */
package com.cytezo.android.activity.property.streetview;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.cytezo.android.R;
import com.cytezo.android.activity.LoadingActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Viewer for Google street view.
 */
@AndroidEntryPoint
public class StreetViewActivity extends Hilt_StreetViewActivity implements OnStreetViewPanoramaReadyCallback, StreetViewPanorama.OnStreetViewPanoramaChangeListener, LoadingActivity {

    public static final String LATITUDE_EXTRA = "latitude";
    public static final String LONGITUDE_EXTRA = "longitude";
    public static final String HEADING_EXTRA = "heading";
    public static final String PITCH_EXTRA = "pitch";
    public static final String ZOOM_EXTRA = "zoom";

    /**
     * Set in onStreetViewPanoramaReady; the camera getters read it whenever their extra is absent,
     * so they must run only after that callback.
     */
    private StreetViewPanorama panorama;

    /**
     * @return  The heading extra if one was given, otherwise the panorama's current bearing.
     */
    private Float getBearing() {
        Double heading = getDoubleExtra(HEADING_EXTRA);
        return heading != null
            ? new Float(heading)
            : panorama.getPanoramaCamera().bearing;
    }

    /**
     * @return  The pitch extra if one was given, otherwise the panorama's current tilt.
     */
    private Float getTilt() {
        Double pitch = getDoubleExtra(PITCH_EXTRA);
        return pitch != null
            ? new Float(pitch)
            : panorama.getPanoramaCamera().tilt;
    }

    /**
     * @return  Half the zoom extra if one was given, otherwise the panorama's current zoom.
     */
    private Float getZoom() {
        // A zoom extra of 3 gives 3 / 2f = 1.5f, since the float divisor avoids integer division.
        Integer zoom = getIntegerExtra(ZOOM_EXTRA);
        return zoom != null
            ? zoom.intValue() / 2f
            : panorama.getPanoramaCamera().zoom;
    }

    /**
     * Stays true from creation until the first panorama change callback, and is exposed through
     * LoadingActivity.
     */
    private boolean isLoading = true;

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.property_details_streetview);

        StreetViewPanoramaFragment streetViewPanoramaFragment = (StreetViewPanoramaFragment)
            getFragmentManager().findFragmentById(R.id.street_view_panorama);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);

        setTitle(R.string.street_view);
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        isLoading = false;
        if(location == null) {
            Toast.makeText(this, R.string.toast_streetview_not_available, Toast.LENGTH_LONG).show();
        } else {
            // Each camera field comes from its extra when one was given; otherwise the panorama's
            // current value is kept, so a missing extra leaves that aspect unchanged.
            StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder()
                .zoom(getZoom())
                .bearing(getBearing())
                .tilt(getTilt())
                .build();
            // A duration of 0 makes the camera jump to the target view instead of animating.
            panorama.animateTo(camera, 0);
        }
        // The listener is detached after the first callback, so later location changes neither
        // move the camera again nor show the toast.
        panorama.setOnStreetViewPanoramaChangeListener(null);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        this.panorama = panorama;
        // The listener is registered before setPosition, so the change caused by that move reaches
        // onStreetViewPanoramaChange.
        panorama.setOnStreetViewPanoramaChangeListener(this);
        panorama.setPosition(new LatLng(getDoubleExtra(LATITUDE_EXTRA), getDoubleExtra(LONGITUDE_EXTRA)));
    }

}
