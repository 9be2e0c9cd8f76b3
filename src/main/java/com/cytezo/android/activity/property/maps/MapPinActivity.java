/*
 * Shows one property pin on a Google map, with menu items to switch between map and satellite
 * views and to open Street View. onCreate reads the MapPin and an optional header from the intent,
 * then creates a retained MapFragmentWithCallback or restores the saved one, and its ready
 * callback runs initialiseMap. initialiseMap sets gestures, moves to the United Kingdom unless a
 * changed position was restored, and once tiles load it adds the marker, refreshes the menu and
 * moves the camera to the pin. mapPositionChanged and the fragment reference are carried across
 * recreation in the saved-state bundle.
 */
package com.cytezo.android.activity.property.maps;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.fragment.maps.MapFragmentWithCallback;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.streetview.StreetViewAvailabilityListener;
import com.cytezo.android.utils.helper.streetview.StreetViewHelper;
import com.cytezo.android.utils.helper.view.GoogleMapsService;
import com.cytezo.android.utils.helper.view.MapIcons;
import com.cytezo.android.utils.helper.view.MenuHelper;

public class MapPinActivity extends NavigableFragmentActivity implements StreetViewAvailabilityListener {

    public static final String MAP_PIN_EXTRA = "mapPin";
    public static final String HEADER_EXTRA = "header";
    /**
     * Used both as the fragment tag in the transaction and as the bundle key for saving the
     * fragment reference.
     */
    private static final String MAP_FRAGMENT_KEY = "mapFragment";
    private static final String MAP_POSITION_CHANGED_KEY = "mapPositionChanged";
    protected MapPin mapPin;
    protected MapFragmentWithCallback mapFragment;
    protected boolean mapPositionChanged;
    protected String headerString;
    protected StreetViewHelper streetViewHelper;
    protected MenuHelper menuHelper;
    protected GoogleMapsService googleMapsService;
    private MapIcons mapIcons;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_pin_map_view);
        mapPin = (MapPin) getExtra(MAP_PIN_EXTRA);
        headerString = getStringExtra(HEADER_EXTRA);
        // The title is only replaced when a non-empty header was passed; otherwise the activity
        // keeps its default title.
        if(!StringUtil.isNullOrEmpty(headerString)){
            setTitle(headerString);
        }
        initMap(savedInstanceState);
        mapIcons = new MapIcons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both values are read back in initMap when the activity is recreated.
        outState.putBoolean(MAP_POSITION_CHANGED_KEY, mapPositionChanged);
        getFragmentManager().putFragment(outState, MAP_FRAGMENT_KEY, mapFragment);
        super.onSaveInstanceState(outState);
    }

    protected void animateMapAfterMapLoad(GoogleMap map) {
        // Moves the camera at once to the pin's coordinates, using the pin's zoom level truncated
        // to an int.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                googleMapsService.latLngFromMapPin(mapPin), mapPin.getZoomLevel().intValue()));
    }

    protected void startStreetView() {
        // This activity is passed as the listener, so the availability result arrives in
        // onStreetViewResponse.
        streetViewHelper.startStreetViewIfAvailable(this, this, mapPin);
    }

    private void initMap(Bundle savedInstanceState) {
        // On recreation the retained fragment still points at the previous activity's
        // initialiseMap, so the listener is set again to bind it to this instance.
        if(savedInstanceState != null) {
            mapFragment = (MapFragmentWithCallback) getFragmentManager()
                .getFragment(savedInstanceState, MAP_FRAGMENT_KEY);
            mapPositionChanged = savedInstanceState.getBoolean(MAP_POSITION_CHANGED_KEY);
            setMapInitialisedListener();
        }
        else
        {
            mapFragment = new MapFragmentWithCallback();
            // Retaining the instance keeps the same map fragment across configuration changes
            // instead of building a new one.
            mapFragment.setRetainInstance(true);
            // The listener is attached before the fragment is committed, so it is already set when
            // the fragment requests its map.
            setMapInitialisedListener();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.map_container, mapFragment, MAP_FRAGMENT_KEY);
            fragmentTransaction.commit();
        }
    }

    private void setMapInitialisedListener() {
        mapFragment.setOnMapFragmentInitialisedListener(this::initialiseMap);
    }

    protected void initialiseMapGestures(GoogleMap googleMap) {
        UiSettings mapSettings = googleMap.getUiSettings();
        // All gestures are enabled first and rotation turned off after it; in the reverse order
        // the first call would turn rotation back on.
        mapSettings.setAllGesturesEnabled(true);
        mapSettings.setRotateGesturesEnabled(false);
    }

    protected void initialiseMap(final GoogleMap map) {
        initialiseMapGestures(map);

        // Skipped when the restored state says the position changed, so a restored map is not
        // reset to the United Kingdom view.
        if (!mapPositionChanged) {
            googleMapsService.moveMapToUnitedKingdom(map);
        }
        // Runs once the tiles have loaded: the marker is added, the menu is refreshed so its text
        // reflects the map type, and the camera moves to the pin.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addPinToMap();
                invalidateOptionsMenu();
                animateMapAfterMapLoad(map);
            }
        });
    }

    protected void addPinToMap() {
        // Gets the map again from the fragment instead of taking it as a parameter.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // The marker is always built in its selected style.
                googleMap.addMarker(
                    getPropertyMarkerOptionsFromMapPin(mapPin, true));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.map_pin_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Skips the map lookup while no fragment exists; the menu text is then set later, once the
        // map is ready.
        if(mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // The menu text depends on whether the map is currently in satellite mode.
                    menuHelper.setMapMenuItemText(
                            menu, googleMapsService.isMapInSatelliteMode(googleMap));
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event; any other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.map_view_menu_item:
                showMapView();
                return true;
            case R.id.satellite_view_menu_item:
                showSatelliteView();
                return true;
            case R.id.street_view_menu_item:
                startStreetView();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * selected chooses which property icon variant MapIcons returns.
     */
    public MarkerOptions getPropertyMarkerOptionsFromMapPin(MapPin mapPin, boolean selected) {
        MarkerOptions options = new MarkerOptions();
        options.position(googleMapsService.latLngFromMapPin(mapPin))
                .icon(mapIcons.getPropertyMapIcon(selected));
        return options;
    }

    protected void showMapView() {
        showSatelliteMapView(false);
    }

    protected void showSatelliteView() {
        showSatelliteMapView(true);
    }

    /**
     * The map type is set inside the ready callback, since the map is only available
     * asynchronously.
     */
    private void showSatelliteMapView(final boolean showSatellite) {
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                int mapType = showSatellite ?
                        GoogleMap.MAP_TYPE_SATELLITE :
                        GoogleMap.MAP_TYPE_NORMAL;
                googleMap.setMapType(mapType);
            }
        });
        // Invalidating the menu makes onPrepareOptionsMenu run again and update the map menu text.
        invalidateOptionsMenu();
    }

    @Override
    public void onStreetViewResponse(Boolean isAvailable) {
        // isAvailable is unboxed here, so a null value throws NullPointerException.
        if (!isAvailable){
            Toast.makeText(MapPinActivity.this,
                    R.string.toast_streetview_not_available, Toast.LENGTH_LONG).show();
        }
    }
}
