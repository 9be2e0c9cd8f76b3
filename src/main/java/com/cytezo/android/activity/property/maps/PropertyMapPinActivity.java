/*
 * Shows one property as a pin on a map, building on MapPinActivity and reading the inherited
 * mapPin as a Property. onCreate builds a tracker from that property, and the view-switch
 * overrides report each change to it. When the exact location is unknown, a toast says so once and
 * the street view menu item is hidden. A flag saved in the instance state stops the toast from
 * repeating after recreation.
 */
package com.cytezo.android.activity.property.maps;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.cytezo.android.R;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.property.PropertyDetailsAdapters;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.domain.track.MapViewType;
import com.cytezo.domain.property.PropertyDetailsInfo;
import com.cytezo.android.utils.StringUtil;

public class PropertyMapPinActivity extends MapPinActivity {
  public static final String PRECISE_LOCATION_MESSAGE_SHOWN_KEY = "preciseLocationNotKnownMessageShown";

  /**
   * Created in onCreate, and the view-switch overrides call it, so they must not run before
   * onCreate.
   */
  PropertyDetailsMapTracker tracker;
  /**
   * Filled by PropertyMapPinActivity_MembersInjector. It must be set before onCreate creates the
   * tracker.
   */
  PropertyDetailsMapTracker.Factory trackerFactory;

  private boolean preciseLocationNotKnownMessageShown;

  /**
   * Passes this with its own static type, so Java picks the PropertyMapPinActivity overload of
   * ActivityComponent.inject rather than the MapPinActivity one.
   */
  @Override protected void inject() {
    ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    tracker = trackerFactory.create(getPropertyInfo());

    if (savedInstanceState != null) {
      preciseLocationNotKnownMessageShown =
          savedInstanceState.getBoolean(PRECISE_LOCATION_MESSAGE_SHOWN_KEY, false);
      // Queues a clear for when the map is ready instead of clearing at once. The map is emptied
      // asynchronously, after onCreate has returned.
      clearMap();
    }

    if (StringUtil.isNullOrEmpty(headerString)) {
      setTitle(R.string.property_map_header);
    }

    Property property = getProperty();

    // Example: on first open with no exact location, the toast shows and the flag is set. After a
    // rotation the flag is restored as true, so no second toast appears.
    if (!preciseLocationNotKnownMessageShown && !property.isExactLocationAvailable()) {
      // Display additional toast explaining the location provided isn't the exact one
      Toast.makeText(this, R.string.precise_location_not_available, Toast.LENGTH_SHORT).show();
      preciseLocationNotKnownMessageShown = true;
    }
  }

  @Override protected void initialiseMap(GoogleMap googleMap) {
    super.initialiseMap(googleMap);

    addPinToMap();

    googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
      @Override public void onCameraChange(CameraPosition cameraPosition) {
        mapPositionChanged = true;
      }
    });
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(PRECISE_LOCATION_MESSAGE_SHOWN_KEY, preciseLocationNotKnownMessageShown);
    super.onSaveInstanceState(outState);
  }

  private Property getProperty() {
    // mapPin must hold a Property, or this cast throws ClassCastException.
    return (Property) mapPin;
  }

  private PropertyDetailsInfo getPropertyInfo() {
    return PropertyDetailsAdapters.toPropertyDetailsInfo(getProperty());
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // Street view is hidden when the location is not exact. The menu must contain this item,
    // because findItem's result is used without a check.
    if (!getProperty().isExactLocationAvailable()) {
      MenuItem streetViewItem = menu.findItem(R.id.street_view_menu_item);
      streetViewItem.setVisible(false);
    }

    return super.onPrepareOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override protected void onDestroy() {
    clearMap();
    super.onDestroy();
  }

  private void clearMap() {
    mapFragment.getMapAsync(new OnMapReadyCallback() {
      @Override public void onMapReady(GoogleMap googleMap) {
        googleMap.clear();
      }
    });
  }

  @Override protected void startStreetView() {
    // Each view switch runs the inherited behaviour first, then reports the new view type to the
    // tracker.
    super.startStreetView();
    tracker.viewToggled(MapViewType.StreetView);
  }

  @Override protected void showMapView() {
    super.showMapView();
    tracker.viewToggled(MapViewType.MapView);
  }

  @Override protected void showSatelliteView() {
    super.showSatelliteView();
    tracker.viewToggled(MapViewType.SatelliteView);
  }
}
