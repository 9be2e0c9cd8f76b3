/*
 * Shows a user's saved properties for one transaction type as pins on a Google map, paired with a
 * horizontally scrolling gallery of property summaries. On creation it reads the locally saved
 * properties, sorts them by the stored sort preference, appends each to the gallery adapter and
 * the marker list, and fits the camera to the pins once. Choosing a gallery item restores the old
 * pin's icon, highlights the matching pin, pans to it and may ask the presenter for the next page,
 * while tapping a pin selects its gallery item. Two flags that are always set together gate the
 * marker and gallery listeners. The presenter reports back through showList and the error methods,
 * which append pages or switch an offline bar above the gallery.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cytezo.android.R;
import com.cytezo.android.activity.base.SearchChannelFragmentActivity;
import com.cytezo.android.activity.fragment.maps.MapFragmentWithCallback;
import com.cytezo.android.activity.search.InfiniteScrollListener;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.permissions.PermissionHandler;
import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.android.arch.web.maps.MarkerList;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions;
import com.cytezo.android.modules.propertysearch.domain.entity.Channel;
import com.cytezo.android.modules.savedproperty.SavedPropertiesConversions;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.savedproperty.SavedPropertyDtoComparator;
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesMapPresenter;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesMapView;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.search.domain.SortType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.user.service.PropertySortListener;
import com.cytezo.android.modules.user.service.SavedPropertyMapViewActivityController;
import com.cytezo.android.modules.user.service.task.GetSaveDeleteItemListListener;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.streetview.StreetViewAvailabilityListener;
import com.cytezo.android.utils.helper.view.GoogleMapsService;
import com.cytezo.android.utils.helper.view.MapIcons;
import com.cytezo.android.utils.helper.view.MapViewHelper;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.view.OnItemSingleTapListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class SavedPropertyMapViewActivity extends SearchChannelFragmentActivity
    implements GetSaveDeleteItemListListener<Property>, StreetViewAvailabilityListener,
    PropertySortListener, InfiniteScrollListener, SavedPropertiesMapView {

  /**
   * Intent extra keys. The offline flag shows the offline bar at start, the total decides whether
   * more pages can be loaded, and the page index seeds paging.
   */
  public static final String OFFLINE_KEY = "offlineKey";
  public static final String SAVED_PROPERTIES_TOTAL_KEY = "savedPropertiesTotalKey";
  public static final String PAGE_INDEX_KEY = "pageIndexKey";
  public static final String TRANSACTION_TYPE_KEY = "transactionTypeKey";
  /**
   * Request code sent with the location permission request and checked in
   * onRequestPermissionsResult.
   */
  public static final int PERMISSION_REQUEST_LOCATION = 0;
  public static final int BACK_PRESSED_CODE = 1;

  /**
   * Bundle keys for the map fragment and the camera flag, saved in onSaveInstanceState and read
   * back in initialiseMap.
   */
  private static final String MAP_FRAGMENT_KEY = "mapFragment";
  private static final String MAP_LOCATION_CHANGED_KEY = "mapLocationChanged";
  /**
   * While false, gallery taps and selections are ignored. It stays false until the first non-empty
   * batch has been added to the map.
   */
  private boolean isSummaryGalleryListenerEnabled;

  private MapFragmentWithCallback mapFragment;

  /**
   * Page the presenter will be asked for next. It goes up by one after each page shown and is
   * reset to 0 on a new sort.
   */
  private Integer pageIndex;
  /**
   * Total count from the intent, compared with the gallery size to tell whether more pages exist.
   */
  private Integer savedPropertiesTotal;
  /**
   * Links each pin position to its marker and property summary, and remembers the last selected
   * marker.
   */
  private MarkerList<PropertySummary> markers = new MarkerList<>();
  /**
   * While false, marker clicks return false, so the map applies its default click handling.
   */
  private boolean isMapListenerEnabled;
  /**
   * Set by any camera change. When true as the map fragment initialises, the move to the United
   * Kingdom is skipped, so a restored screen keeps its view.
   */
  private boolean mapLocationChanged;
  /**
   * Ensures the camera is fitted to the pin bounds only for the first non-empty batch, not for
   * later pages.
   */
  private boolean isMapLoaded;

  @BindView(R.id.offline_bottom_bar)
  LinearLayout offlineBottomBar;
  @BindView(R.id.saved_property_map_gallery_layout)
  RelativeLayout savedPropertyMapGalleryLayout;
  @BindView(R.id.saved_property_map_gallery)
  SlowScrollGallery summaryGallery;

  @Inject
  SavedPropertyMapViewActivityController savedPropertyMapViewActivityController;

  @Inject
  MenuHelper menuHelper;

  @Inject
  MapViewHelper mapViewHelper;

  @Inject
  MapIcons mapIcons;

  @Inject
  PermissionHandler permissionHandler;

  @Inject
  GoogleMapsService googleMapsService;

  @Inject
  SavedPropertiesMapPresenter.Factory presenterFactory;

  @Inject
  SavedPropertyMapGalleryAdapter galleryAdapter;

  /**
   * Created in onCreate for the channel of the current transaction type. It calls back into
   * showList and the show*Error methods.
   */
  SavedPropertiesMapPresenter presenter;

  @Override
  protected void inject() {
    ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.saved_property_map_view);

    // Reset so the first batch added in this instance fits the camera to its pins.
    isMapLoaded = false;
    // The header string is formatted with the lowercased for-sale or to-rent label, chosen by
    // whether the transaction type is resale.
    setTitle(
        String.format(getString(R.string.saved_properties_map_header_text),
            getString(getTransactionType().isResale()
                ? R.string.for_sale_search
                : R.string.to_rent_search).toLowerCase()));

    // In offline mode the bar is shown and the gallery's align-parent-bottom rule is dropped.
    // showList later reverses both when a page arrives.
    if (getBooleanExtra(OFFLINE_KEY)) {
      offlineBottomBar.setVisibility(View.VISIBLE);
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) savedPropertyMapGalleryLayout.getLayoutParams();
      layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      savedPropertyMapGalleryLayout.setLayoutParams(layoutParams);
    }

    savedPropertiesTotal = getIntegerExtra(SAVED_PROPERTIES_TOTAL_KEY);
    pageIndex = getIntegerExtra(PAGE_INDEX_KEY);
    // requireNonNull throws a NullPointerException if the transaction type's channel maps to no
    // Channel.
    presenter = presenterFactory.create(this, Objects.requireNonNull(Channel.from(getTransactionType().getChannel())));
    initialise(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    // Listeners are switched off before the adapter and markers are cleared, so any gallery
    // callbacks during teardown do nothing.
    dialogHelper.dismissCurrentDialog();
    disableListeners();
    if (galleryAdapter != null) {
      galleryAdapter.clear();
      galleryAdapter.notifyDataSetInvalidated();
    }
    markers.clear();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.map_pin_menu, menu);

    // The satellite or map label depends on the map type, so it is applied once the map is ready.
    setMapMenuItemText(menu);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    setMapMenuItemText(menu);

    // The sort item is made visible each time the menu is prepared.
    if (menu != null) {
      MenuItem sortItem = menu.findItem(R.id.sort_menu_item);
      sortItem.setVisible(true);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      // The Up button closes the map and goes back to the previous screen.
      case android.R.id.home:
        finish();
        return true;
      case R.id.satellite_view_menu_item:
        showSatelliteView();
        return true;
      case R.id.map_view_menu_item:
        showMapView();
        return true;
      case R.id.street_view_menu_item:
        trackMenuItemClicked(R.string.ga_streetview_label);
        startStreetView();
        return true;
      case R.id.sort_menu_item:
        trackMenuItemClicked(R.string.ga_sort_label);
        showSortOptions();
        return true;
      // Unmatched items fall through to the superclass handler.
      default:
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String permissions[], @NonNull int[] grantResults) {
    boolean fineLocationPermissionGranted = false;
    boolean coarseLocationPermissionGranted = false;

    // Results are paired with their permission names because the order of the two arrays is not
    // assumed. My-location is turned on only when both fine and coarse location were granted. If
    // either is denied, nothing is requested again.
    if (requestCode == PERMISSION_REQUEST_LOCATION) {
      Map<String, Integer> permissionsMap = new HashMap<>();
      for (int i = 0; i < permissions.length; i++) {
        permissionsMap.put(permissions[i], grantResults[i]);
      }

      if (permissionsMap.containsKey(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
        Integer permission = permissionsMap.get(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The boxed result is unboxed and compared with PERMISSION_GRANTED.
        fineLocationPermissionGranted = permission == PackageManager.PERMISSION_GRANTED;
      }
      if (permissionsMap.containsKey(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
        Integer permission = permissionsMap.get(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        coarseLocationPermissionGranted = permission == PackageManager.PERMISSION_GRANTED;
      }

      if (fineLocationPermissionGranted && coarseLocationPermissionGranted) {
        setMyLocation();
      }
    }
  }

  @SuppressLint("MissingPermission")
  private void setMyLocation() {
    // Runs when the map is ready. With both permissions held it turns on the my-location layer;
    // otherwise it requests both, and the result comes back through onRequestPermissionsResult,
    // which calls this method again only after both are granted.
    mapFragment.getMapAsync(map -> {
          boolean fineLocationPermissionGranted = permissionHandler.isPermissionGranted(this,
              android.Manifest.permission.ACCESS_FINE_LOCATION);
          boolean coarseLocationPermissionGranted = permissionHandler.isPermissionGranted(this,
              android.Manifest.permission.ACCESS_COARSE_LOCATION);

          if (fineLocationPermissionGranted && coarseLocationPermissionGranted) {
            map.setMyLocationEnabled(true);
          } else {
            permissionHandler.requestPermissionsForActivity(this,
                new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                },
                PERMISSION_REQUEST_LOCATION);
          }
        }
    );
  }

  private void setMapMenuItemText(final Menu menu) {
    mapFragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        boolean satelliteViewEnabled = googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE;
        menuHelper.setMapMenuItemText(menu, satelliteViewEnabled);
      }
    });
  }

  private void showSortOptions() {
    savedPropertyMapViewActivityController.showSortOptions(this, this);
  }

  private void showMapView() {
    showSatelliteMapView(false, R.string.ga_satellite_view_off_label);
  }

  private void showSatelliteView() {
    showSatelliteMapView(true, R.string.ga_satellite_view_on_label);
  }

  /**
   * The map type changes asynchronously. invalidateOptionsMenu makes onPrepareOptionsMenu run
   * again, and that relabels the toggle from the map's type.
   */
  private void showSatelliteMapView(final boolean showSatellite, final int trackingLabel) {
    trackMenuItemClicked(trackingLabel);
    mapFragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        googleMap.setMapType(showSatellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
      }
    });
    invalidateOptionsMenu();
  }

  private void trackMenuItemClicked(int menuItem) {
    // Category is the saved-property map category qualified by transaction type, the action is the
    // action bar, and the label is the given string resource.
    googleAnalyticsTracker.trackEvent(
        googleAnalyticsTracker.getTransactionTypeAnalyticsString(getTransactionType(),
            R.string.ga_saved_property_map_category), R.string.ga_action_bar_action,
        menuItem);
  }

  private void startStreetView() {
    // The selected position can fall outside the adapter, for example -1 when nothing is selected,
    // so only in-range positions start street view. The answer arrives in onStreetViewResponse.
    int selectedGalleryItem = summaryGallery.getSelectedItemPosition();
    if (selectedGalleryItem >= 0 && selectedGalleryItem < galleryAdapter.size()) {
      PropertySummary property = galleryAdapter.getItem(selectedGalleryItem);
      savedPropertyMapViewActivityController.startStreetViewIfAvailable(this, this, property);
    }
  }

  /**
   * The map fragment and gallery must be set up before addPropertiesToMap, which adds to the
   * gallery adapter and waits on the fragment's map. The progress dialog opened here is dismissed
   * in addPropertiesToMap.
   */
  private void initialise(Bundle savedInstanceState) {
    trackPageView();
    initialiseMap(savedInstanceState);
    initialiseGalleryView();

    dialogHelper.showDefaultProgressDialog(this);
    addPropertiesToMap(
          savedPropertyMapViewActivityController.getLocallySavedPropertiesByTransactionType(getTransactionType()));
  }

  private void trackPageView() {
    trackPageView(
        googleAnalyticsTracker.getTransactionTypeSavedPropertiesMapViewAnalyticsPageName(
            getTransactionType()), false);
  }

  private void initialiseMap(Bundle savedInstanceState) {
    // After a restore, the retained fragment is fetched from the bundle along with the camera
    // flag. Otherwise a new retained fragment is added under map_container. The init listener is
    // set in both cases.
    if (savedInstanceState != null) {
      mapFragment =
          (MapFragmentWithCallback) getFragmentManager().getFragment(savedInstanceState,
              MAP_FRAGMENT_KEY);
      mapLocationChanged = savedInstanceState.getBoolean(MAP_LOCATION_CHANGED_KEY);
    } else {
      mapFragment = new MapFragmentWithCallback();
      mapFragment.setRetainInstance(true);

      FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.map_container, mapFragment, MAP_FRAGMENT_KEY);
      fragmentTransaction.commit();
    }
    mapFragment.setOnMapFragmentInitialisedListener(new MapFragmentWithCallback.OnMapFragmentInitialisedListener() {
      @Override
      public void onMapFragmentInitialised(final GoogleMap map) {
        // A fresh map is centred on the United Kingdom only if the camera has not moved yet.
        if (!mapLocationChanged) {
          googleMapsService.moveMapToUnitedKingdom(map);
        }
        // Any camera change, including animations this activity starts, marks the location as
        // changed.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

          @Override
          public void onCameraChange(CameraPosition cameraPosition) {
            mapLocationChanged = true;
          }
        });

        // My-location and marker clicks are set up only after the map has finished loading.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
          @Override
          public void onMapLoaded() {
            setMyLocation();

            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
              @Override
              public boolean onMarkerClick(Marker marker) {
                // Listeners are switched off while the gallery selection is moved to the clicked
                // pin and switched back on before returning. Returning true consumes the click, so
                // the map's default camera move and info window are skipped.
                if (isMapListenerEnabled) {
                  disableListeners();
                  disableListeners();

                  // The marker list turns the clicked pin's position into the gallery index to
                  // select.
                  int markerIndex = markers.getMarkerIndex(marker.getPosition());
                  summaryGallery.setSelection(markerIndex);

                  enableListeners();
                  return true;
                }

                return false;
              }
            });
          }
        });
      }
    });
  }

  private void initialiseGalleryView() {
    // A single tap opens the property details. A SerializationException is rethrown unchecked.
    summaryGallery.setOnItemClickListener(new OnItemSingleTapListener() {
      @Override
      public void onItemSingleTap(AdapterView<?> adapterView, View view, int index, long l) {
        if (isSummaryGalleryListenerEnabled) {
          try {
            showPropertyDetails(adapterView, index);
          } catch (SerializationException e) {
            throw new RuntimeException(e);
          }
        }
      }
    });
    summaryGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
        if (isSummaryGalleryListenerEnabled) {
          // Positions at or beyond the adapter's item count are ignored.
          if (index < galleryAdapter.size()) {
            SavedPropertyDto property = (SavedPropertyDto) galleryAdapter.getItem(index);

            // The previously selected pin gets its unselected icon back, with its premium flag
            // taken from the summary stored for it.
            if (markers.hasLastSelectedMarker()) {
              PropertySummary selectedProperty = markers.lastSelectedMarkerItem();
              if (selectedProperty != null) {
                deselectMarker(markers.getLastSelectedMarker(),
                    selectedProperty.isPremiumDisplay());
              }
            }

            // Only properties with data available are located. Their coordinates are rebuilt into
            // a LatLng to find the pin, which is then highlighted and centred.
            if (property != null && property.isDataAvailable()) {
              LatLng position = new LatLng(property.getLatitude().getValue(), property.getLongitude().getValue());
              Marker marker = markers.getMarkerByLocation(position);

              if (marker != null) {
                selectMarker(marker, property.isPremiumDisplay());
                animateToMarker(marker);
              }
            }

            // The controller gets the position, the loaded count and whether more exist. For
            // example, with 20 of 45 loaded more is true, and at 45 of 45 it is false. This
            // activity is the listener, and its onLoadPositionReached fetches the next page.
            savedPropertyMapViewActivityController.handleInfiniteScroll(index,
                galleryAdapter.size(),
                galleryAdapter.size() < savedPropertiesTotal,
                SavedPropertyMapViewActivity.this);
            enableListeners();
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    summaryGallery.setAdapter(galleryAdapter);
    // The adapter is attached and its footer view hidden before any items are added.
    galleryAdapter.hideFooterView();
  }

  private void animateToMarker(final Marker marker) {
    mapFragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
      }
    });
  }

  /**
   * Besides the highlighted icon, the marker is recorded as last selected so the next gallery
   * selection can restore its icon.
   */
  private void selectMarker(Marker marker, boolean isPremiumDisplay) {
    derivePropertyMapIconAndApply(marker, isPremiumDisplay, true);
    markers.setLastSelectedMarker(marker);
  }

  private void deselectMarker(Marker marker, boolean isPremiumDisplay) {
    derivePropertyMapIconAndApply(marker, isPremiumDisplay, false);
  }

  /**
   * The icon depends on both the premium display flag and the selection state.
   */
  private void derivePropertyMapIconAndApply(Marker marker, boolean isPremiumDisplay, boolean isSelected) {
    marker.setIcon(mapIcons.getPropertyMapIcon(isPremiumDisplay, isSelected));
  }

  /**
   * Gallery items are SavedPropertyDto instances. The tapped item's identifier is handed to the
   * controller to open the details.
   */
  private void showPropertyDetails(AdapterView<?> adapterView, int index) throws SerializationException {
    if (index < galleryAdapter.size()) {
      PropertySummary property = (SavedPropertyDto) adapterView.getItemAtPosition(index);
      savedPropertyMapViewActivityController.showPropertyDetails(this, property.getIdentifier());
    }
  }

  private void disableListeners() {
    isMapListenerEnabled = false;
    isSummaryGalleryListenerEnabled = false;
  }

  private void enableListeners() {
    isMapListenerEnabled = true;
    isSummaryGalleryListenerEnabled = true;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The map fragment reference and the camera flag are saved so initialiseMap can restore them
    // without re-centring.
    getFragmentManager().putFragment(outState, MAP_FRAGMENT_KEY, mapFragment);
    outState.putBoolean(MAP_LOCATION_CHANGED_KEY, mapLocationChanged);
    super.onSaveInstanceState(outState);
  }

  /**
   * Each batch is sorted in place by the stored sort preference and then appended in that order.
   * Later pages are sorted on their own and added after earlier ones, not merged into them.
   */
  private void addPropertiesToMap(final List<SavedPropertyDto> savedProperties) {
    sortGallery(savedPropertyMapViewActivityController.loadSavedPropertyCurrentSortPreference(),
        savedProperties);
    galleryAdapter.notifyDataSetChanged();
    dialogHelper.dismissCurrentDialog();

    // An empty batch only shows a toast; the map and gallery are left as they are.
    if (savedProperties.isEmpty()) {
      Toast.makeText(this, R.string.no_saved_properties, Toast.LENGTH_LONG).show();
    } else {
      final LatLngBounds.Builder mapBoundsBuilder = new LatLngBounds.Builder();

      mapFragment.getMapAsync(new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap map) {
          for (PropertySummary property : savedProperties) {
            galleryAdapter.add(property);
            markers.addItem(property);
            // isFirstMarker is true only when the adapter holds exactly one item. For example, a
            // first batch of three into an empty adapter gives sizes 1, 2 and 3, so only the first
            // pin starts out selected, and on later pages the size is always above 1.
            addPropertyMapMarker(map, mapBoundsBuilder, property, galleryAdapter.size() == 1);
          }

          // The camera is fitted to the included pin locations with 150 pixels of padding, once
          // per activity instance.
          if (!isMapLoaded) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(mapBoundsBuilder.build(), 150));
            isMapLoaded = true;
          }

          mapViewHelper.handleGalleryLeftOffset(summaryGallery, galleryAdapter, 0, false, true);

          // Listeners are enabled here, once the first non-empty batch is on the map.
          enableListeners();
        }
      });
    }
  }

  private void addPropertyMapMarker(GoogleMap map,
      LatLngBounds.Builder mapBoundsBuilder,
      PropertySummary property,
      boolean isFirstMarker) {
    try {
      LatLng markerLocation = new LatLng(property.getLatitude().getValue(),
          property.getLongitude().getValue());

      // Properties with the same coordinates share the first one's marker. Only new locations get
      // a marker and widen the camera bounds.
      if (!markers.hasMarkerAtLocation(markerLocation)) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(markerLocation);
        markerOptions.icon(mapIcons.getPropertyMapIcon(property.isPremiumDisplay(),
            isFirstMarker));

        final Marker marker = map.addMarker(markerOptions);
        markers.addMarker(marker, markerLocation, property);
        mapBoundsBuilder.include(markerLocation);

        // The first marker is recorded as last selected so the next gallery selection can restore
        // its icon.
        if (isFirstMarker) {
          markers.setLastSelectedMarker(marker);
        }
      }
    } catch (Exception e) {
      ErrorTracker.log(this, e);
    }
  }

  private void sortGallery(SortType sortBy, final List<SavedPropertyDto> savedProperties) {
    // Sorts the caller's list in place, so the list must be mutable.
    Collections.sort(savedProperties, new SavedPropertyDtoComparator(sortBy));
  }

  @Override
  public void onStreetViewResponse(MapPin mapPin, Boolean streetViewAvailable) {
    // Only an unavailable result produces feedback. The Boolean is unboxed here.
    if (!streetViewAvailable) {
      Toast.makeText(this, R.string.toast_streetview_not_available, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onPropertySort(SortType sortType) {
    // A new sort starts again from page 0 and empties the gallery, markers and map. The sort sent
    // to the presenter is read back from the stored preference, not taken from the argument.
    pageIndex = 0;
    clearMap();
    presenter.fetchProperties(pageIndex,
        PropertySearchConversions.toEntity(savedPropertyMapViewActivityController.loadSavedPropertyCurrentSortPreference()));
  }

  @Override
  public void onResultLimitReached() {
  }

  @Override
  public void onGetSavedItemListResult(List<Property> list, TransactionType transactionType) {
  }

  @Override
  public void onLoadPositionReached() {
    // Requests the page at the current index. The index only goes up in showList, so repeated
    // triggers before a result arrive ask for the same page.
    presenter.fetchProperties(pageIndex,
        PropertySearchConversions.toEntity(savedPropertyMapViewActivityController.loadSavedPropertyCurrentSortPreference()));
  }

  @Override
  public void showList(SavedProperties listItems) {
    // The index goes up before the page is shown, so the next fetch asks for the following page.
    pageIndex++;
    addPropertiesToMap(SavedPropertiesConversions.toDtos(listItems));

    // A successful page hides the offline bar and pins the gallery to the bottom again, undoing
    // what onCreate or showConnectivityError set.
    if (offlineBottomBar.getVisibility() == View.VISIBLE) {
      offlineBottomBar.setVisibility(View.GONE);
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) savedPropertyMapGalleryLayout.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      savedPropertyMapGalleryLayout.setLayoutParams(layoutParams);
    }
  }

  @Override
  public void showUnauthorisedError() {
    showAlertDialog(R.string.saved_properties_retrieving_error_title,
        getString(R.string.logged_out_error));
  }

  @Override
  public void showConnectivityError() {
    // On the first page the gallery, markers and map pins are all cleared. On later pages the
    // already loaded items stay, and in both cases the offline bar is shown above the gallery.
    if (pageIndex.equals(0)) {
      galleryAdapter.getItems()
          .clear();
      markers.clear();
      galleryAdapter.notifyDataSetChanged();
      mapFragment.getMapAsync(map -> map.clear());
    }

    offlineBottomBar.setVisibility(View.VISIBLE);

    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) savedPropertyMapGalleryLayout.getLayoutParams();
    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    savedPropertyMapGalleryLayout.setLayoutParams(layoutParams);
  }

  @Override
  public void showApiError(Throwable throwable) {
    showAlertDialog(R.string.saved_properties_retrieving_error_title,
        getString(R.string.default_error));
  }

  /**
   * The dialog can be cancelled and uses the base class's default listener for its OK button.
   */
  private void showAlertDialog(final int title, final String alertText) {
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(alertText)
        .setCancelable(true)
        .setPositiveButton(R.string.ok, getDefaultDialogOnClickListener())
        .create()
        .show();
  }

  /**
   * Empties the gallery items and the marker list right away, while the map's pins are removed
   * once the map is ready.
   */
  private void clearMap() {
    galleryAdapter.getItems()
        .clear();
    markers.clear();
    mapFragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap map) {
        map.clear();
      }
    });
  }
}
