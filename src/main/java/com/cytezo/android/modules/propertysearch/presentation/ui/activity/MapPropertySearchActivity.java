/*
 * Shows property search results as map markers alongside a scrolling summary gallery, and acts as
 * the view for a presenter that runs searches, paging, sorting and saved-search actions. On create
 * it reads the criteria from the intent, builds the presenter, creates or restores a retained map
 * fragment, and starts a search. Results arrive through showResults, which fills the gallery first
 * and then adds markers and moves the camera once the map has loaded. Gallery selection and marker
 * taps stay in step through a shared MarkerList, with two flags that mute listener handling while
 * either side is being changed. Running counts of fetched and unmapped results decide when the
 * next page is requested, and resetActivity zeroes them before each new search.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.cytezo.android.R;
import com.cytezo.android.activity.LoadingActivity;
import com.cytezo.android.activity.adapter.property.PropertySummaryGalleryAdapter;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.fragment.maps.MapFragmentWithCallback;
import com.cytezo.android.activity.search.SearchListener;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.network.ApiError;
import com.cytezo.android.arch.permissions.PermissionHandler;
import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.android.arch.web.maps.MarkerList;
import com.cytezo.android.modules.home.presentation.ui.HomepageActivity;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.presentation.PropertyDetailsRoutes;
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertyHideCriteria;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySaveCriteria;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchResults;
import com.cytezo.android.modules.propertysearch.domain.entity.SearchArea;
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter;
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel;
import com.cytezo.android.modules.propertysearch.presentation.views.HiddenState;
import com.cytezo.android.modules.propertysearch.presentation.views.PropertySearchResultsView;
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState;
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.search.domain.ResultsViewType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.search.domain.location.BoundingBox;
import com.cytezo.android.modules.user.domain.converter.FrequencyToEmailAlertFrequencyAliasConverter;
import com.cytezo.android.modules.user.presentation.UserAccountRoutes;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.domain.util.NumberUtil;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.formatter.PropertySearchDescription;
import com.cytezo.android.utils.helper.streetview.StreetViewAvailabilityListener;
import com.cytezo.android.utils.helper.view.GoogleMapsService;
import com.cytezo.android.utils.helper.view.MapIcons;
import com.cytezo.android.utils.helper.view.MapViewHelper;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.FadeInOutButton;
import com.cytezo.android.utils.view.OnItemSingleTapListener;
import com.cytezo.android.utils.view.OnSingleTapListener;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Camera changes reveal the search-here button. The presenter drives this screen through the
 * results-view contract. The per-property saved, hidden and sold-by-me callbacks near the end have
 * empty bodies, so those presenter updates have no visible effect on this screen.
 */
public class MapPropertySearchActivity 
    extends NavigableFragmentActivity 
    implements GoogleMap.OnCameraChangeListener, LoadingActivity, SearchListener, PropertySearchResultsView, StreetViewAvailabilityListener {

    /**
     * Literal snackbar texts shown after saved-search create, update and delete confirmations.
     * They are not string resources, so they are not localised.
     */
    public static final String SAVED_SEARCH_SUCCESSFULLY_MESSAGE = "Saved search successfully!";
    public static final String SHOW_CURRENT_RESULTS_EXTRA = "showCurrentResults";
    public static final String BRANCH_IDENTIFIER_EXTRA = "branchId";
    public static final String UPDATED_SEARCH_FREQUENCY_SUCCESSFULLY_MESSAGE = "Saved search frequency successfully updated!";
    public static final String SAVED_SEARCH_SUCCESSFULLY_DELETED_MESSAGE = "Saved search successfully deleted!";
    
    private static final String CURRENT_LIST_RESULTS_KEY = "currentListResults";
    private static final String TOTAL_AVAILABLE_KEY = "totalAvailable";
    /**
     * Bundle keys written in onSaveInstanceState and read back in initialise. Both sides must use
     * the same constant or the restored value silently falls back to its default.
     */
    private static final String SELECTED_POSITION_KEY = "selectedPosition";
    /**
     * Serves both as the FragmentManager tag when the map fragment is first added and as the
     * bundle key for putFragment and getFragment on rotation.
     */
    private static final String MAP_FRAGMENT_KEY = "mapFragment";
    private static final String VIEW_PREFERENCE_CHANGED_KEY = "viewPreferenceChanged";
    private static final String MAP_ANIMATED_KEY = "mapAnimated";
    private static final String MAP_LOADED_KEY = "onMapFragmentInitialised";
    
    /**
     * Padding passed to CameraUpdateFactory.newLatLngBounds, which the Maps API measures in pixels
     * around the search-area bounds.
     */
    private static final int DEFAULT_MAP_PADDING = 10;

    /**
     * Request code passed when asking for location permissions and matched again in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_LOCATION = 0;

    @BindView(R.id.entire_property_summary_map_view)
    RelativeLayout rootView;

    @BindView(R.id.map_summary_gallery)
    SlowScrollGallery summaryGallery;
    
    @BindView(R.id.map_summary_gallery_count_text)
    TextView galleryCount;
    
    @BindView(R.id.map_no_results_view)
    View noResultsView;
    
    @BindString(R.string.total_showing_message)
    String totalShowingMessage;
    
    /**
     * Fades in when the user moves the camera while no search is running. It fades out whenever
     * the searchable location is updated, because the visible area then matches the current
     * search.
     */
    @BindView(R.id.map_search_here_button)
    FadeInOutButton searchHereButton;

    /**
     * The two header description lines are filled by setSearchDescriptionText. The second line is
     * hidden when its text is empty.
     */
    @BindView(2131363040)
    TextView searchDescriptionLine1Text;

    @BindView(2131363041)
    TextView searchDescriptionLine2Text;

    @BindView(R.id.map_title_bar)
    View searchDescriptionHeader;

    /**
     * Shown or hidden only through setLoadMoreVisibility, which the presenter calls after each
     * page is handled.
     */
    @BindView(R.id.map_summary_gallery_load_more_text)
    TextView loadMoreText;
    
    /**
     * Shows the upper-cased sticker name of the selected summary when that summary is a premium
     * display, and slides out otherwise.
     */
    @BindView(R.id.map_summary_premium_display_text)
    TextView premiumDisplayTab;

    @BindInt(R.integer.gallery_premium_display_counter_tabs_margin_in_dp)
    int tabsMarginInDp;

    @BindString(R.string.no_results_total)
    String noResultsTotal;

    @Inject
    ProgressDialogHelper progressDialogHelper;
    
    @Inject
    MapViewHelper mapViewHelper;

    @Inject
    MapIcons mapIcons;

    /**
     * Holds only summaries whose isShowMap is true. Every gallery position therefore has a map
     * location that can be looked up in markers.
     */
    @Inject
    PropertySummaryGalleryAdapter<Property> galleryAdapter;

    @Inject
    MenuHelper menuHelper;

    @Inject
    GoogleMapsService googleMapsService;
    
    @Inject
    LocalStore localStore;

    @Inject
    FrequencyToEmailAlertFrequencyAliasConverter converter;

    @Inject
    PermissionHandler permissionHandler;
    
    /**
     * Created in onCreate from presenterFactory and destroyed in onDestroy. Every user action on
     * this screen is forwarded to it.
     */
    private PropertySearchResultsPresenter presenter;
    
    /**
     * Replaced with the criteria carried by each results object, so later saves, sorts and detail
     * routes use what the server last answered for.
     */
    private PropertySearchCriteria searchCriteria;
    private SearchableLocation searchableLocation;
    private TransactionType transactionType;
    
    /**
     * Restored from the saved selection on rotation and defaults to 0. addPropertiesToMap uses it
     * to draw the matching marker in its selected style.
     */
    private int currentPosition;
    /**
     * Running count, across all pages, of fetched summaries with isShowMap false. These never
     * enter the gallery, so it is subtracted from totals to find where the gallery ends.
     */
    private int numberUnmappedResults;
    /**
     * Running count of every summary fetched for the current search, mapped or not.
     */
    private int totalFetchedResults;

    /**
     * Saved across rotation and shown by resetActivity in the gallery counter.
     */
    private long totalAvailable;
    /**
     * Formatted with thousands separators into the end-of-results toast in showMaxResultsMessage.
     */
    private int maxProperties;
    private MapFragmentWithCallback mapFragment;
    /**
     * Passed into mapViewHelper.handleGalleryLeftOffset and replaced by its return value. It is
     * set to true whenever the gallery view is initialised.
     */
    private boolean galleryNeedsOffsetReset;

    /**
     * Gate flags checked by the marker-tap and gallery listeners. They are cleared at the start of
     * handleResult and set again by refreshTabsAndCounters once the gallery has items, and around
     * the programmatic setSelection in the marker handler.
     */
    private boolean isMapListenerEnabled;
    private boolean isSummaryGalleryListenerEnabled;
    /**
     * Set after a search is requested through performSearch and cleared in showResults. While it
     * is set, performSearch returns early and camera moves do not reveal the search-here button.
     */
    private boolean isNewSearchExecuting;
    private boolean isViewPreferenceChanged;
    /**
     * Records that the camera has already been fitted to the current search's results. clearMap
     * resets it. It is kept across rotation so initialiseMapView does not jump back to the UK
     * view.
     */
    private boolean mapAnimatedForResults;

    /**
     * Drives the load-more footer, automatic paging in selectMapItem and the counter-card click.
     * It is recomputed after every page.
     */
    private boolean hasMoreResultsAvailable;
    /**
     * Set once the map's load callback fires, and saved across rotation. While it is false, marker
     * placement waits for that callback, and isLoading reports true.
     */
    private boolean mapLoaded;
    /**
     * Links marker positions to summaries and remembers the last selected marker. Cleared on
     * destroy and in clearMap.
     */
    private MarkerList<PropertySummary> markers = new MarkerList<>();

    /**
     * Supplied by the presenter through setMenuOptions and read when the options menu is built to
     * show or hide the save, create-alert and edit-alert items.
     */
    private MenuOptions menuOptionsVisibility;
    @Inject
    PropertySearchResultsPresenter.Factory presenterFactory;
    /**
     * Checked by cleanUp before it calls resetActivity, which itself sets the flag back to false.
     */
    private boolean hasCleanedUp;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_summary_map);

        // The criteria extra is required. Its channel and location are dereferenced straight away,
        // so starting this screen without it fails here.
        this.searchCriteria = getIntent().getParcelableExtra("SEARCH_CRITERIA_EXTRA");
        this.transactionType = PropertySearchConversions.asTransactionType(searchCriteria.getChannel());
        this.searchableLocation = this.searchCriteria.getLocation();

        // The map screen starts with no saved-search parameters and tells the presenter it is the
        // map view type.
        presenter = presenterFactory.create(this, this.searchCriteria, SavedSearchParams.NONE, ResultsViewType.MAP_VIEW);

        // Must run before the first search, because it creates or restores the map fragment and
        // wires the gallery that results will fill.
        initialise(savedInstanceState);

        // Resets the counters and asks the presenter for results. Note that this path skips the
        // progress dialog and the in-flight guard that performSearch applies.
        performNewSearch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Counts a page view on every start and redraws the gallery, so items changed while the
        // screen was hidden are refreshed.
        trackPageView();
        galleryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // Flushes the summary views the presenter has queued before the screen goes to the
        // background.
        presenter.sendAndClearOutstandingMisPropertySummaryViews();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in its task, the home page is started in a fresh, cleared
        // task so that going back does not leave the app. The normal back handling still runs
        // afterwards.
        if (isTaskRoot()) {
            final Intent intent = new Intent(this, HomepageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onCameraChange(final CameraPosition cameraPosition) {
        // The button appears only for user-driven browsing; camera moves made while a search is in
        // flight leave it hidden.
        if (!isNewSearchExecuting) {
            searchHereButton.fadeIn();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle savedInstanceState) {
        // Stores a reference to the retained map fragment so initialise can fetch the same
        // instance after rotation instead of adding a second one.
        getFragmentManager().putFragment(savedInstanceState, MAP_FRAGMENT_KEY, mapFragment);

        // getSelectedItemPosition returns -1 when nothing is selected. In that case the key is not
        // written, and initialise falls back to position 0.
        int currentItem = summaryGallery.getSelectedItemPosition();
        if (currentItem >= 0) {
            savedInstanceState.putInt(SELECTED_POSITION_KEY, currentItem);
        }
        savedInstanceState.putLong(TOTAL_AVAILABLE_KEY, totalAvailable);
        savedInstanceState.putBoolean(VIEW_PREFERENCE_CHANGED_KEY, isViewPreferenceChanged);
        savedInstanceState.putBoolean(MAP_LOADED_KEY, mapLoaded);
        savedInstanceState.putBoolean(MAP_ANIMATED_KEY, mapAnimatedForResults);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Pairs each requested permission with its result by index. Location is enabled only when
        // both fine and coarse are present and granted. For example, a result of granted fine and
        // denied coarse leaves the map without the location layer and does not ask again.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            Map<String, Integer> permissionsWithGrantResults = new HashMap<>();
            for(int i=0; i<permissions.length; i++){
                permissionsWithGrantResults.put(permissions[i],grantResults[i]);
            }
            Boolean isFineLocationGranted = permissionsWithGrantResults.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    permissionsWithGrantResults.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            Boolean isCoarseLocationGranted = permissionsWithGrantResults.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    permissionsWithGrantResults.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (isFineLocationGranted && isCoarseLocationGranted){
                setMyLocation();
            }
        }
    }

    /**
     * Tapping the results counter card loads the next page only while more results remain;
     * otherwise the tap is ignored.
     */
    @OnClick(2131362568)
    public void clickMapResultsCounterCard() {
        if (hasMoreResultsAvailable) {
            handleGetMoreProperties();
        }
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(final TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Returning false stops the system search UI from opening. The presenter handles the change of
     * criteria instead.
     */
    @Override
    public boolean onSearchRequested() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_search_button_action, R.string.ga_search_label);
        presenter.changeSearchCriteria();
        return false;
    }

    /**
     * Called from selectMapItem when scrolling to the end of the gallery triggers the next page,
     * so that automatic load is counted as a page view.
     */
    public void trackGetMoreProperties() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_options_action, R.string.ga_more_results_label);
        trackPageView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or data-less result gives a null intent. An empty bundle is passed instead,
        // so the presenter always receives params for request codes 1, 2 and 501 used by the
        // routes started here.
        Bundle extras = data != null ? data.getExtras() : null;
        if (extras == null) {
            extras = new Bundle();
        }

        presenter.handleResult(requestCode, resultCode, Routes.asParams(extras));
    }

    @Override
    public void onDestroy() {
        // Markers are cleared and counters reset before the presenter is destroyed, so nothing
        // here calls into it afterwards.
        markers.clear();
        cleanUp();
        presenter.destroy();
        super.onDestroy();
    }

    public void cleanUp() {
        if (!hasCleanedUp) {
            hasCleanedUp = true;
            resetActivity();
        }
    }

    /**
     * Fading the button out marks the visible area as matching the current search until the user
     * pans again.
     */
    protected void updateSearchableLocation(SearchableLocation searchableLocation) {
        this.searchableLocation = searchableLocation;
        searchHereButton.fadeOut();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.property_search_menu, menu);

        // This screen is the map view, so its own menu item is hidden. The gallery option appears
        // only on phones, and the saved-search items follow the presenter's menu options.
        menu.findItem(R.id.show_list_results_menu_item).setVisible(true);
        menu.findItem(R.id.show_map_results_menu_item).setVisible(false);
        menu.findItem(R.id.satellite_view_menu_item).setVisible(true);
        menu.findItem(R.id.show_gallery_results_menu_item).setVisible(viewHelper.isPhone());
        setMenuItemVisibility(menu.findItem(R.id.save_search_menu_item), menuOptionsVisibility.isCreateSavedSearchVisible());
        setMenuItemVisibility(menu.findItem(R.id.create_alert_menu_item), menuOptionsVisibility.isCreateEmailAlertVisible());
        setMenuItemVisibility(menu.findItem(R.id.edit_alert_menu_item), menuOptionsVisibility.isEditSavedSearchVisible());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The satellite label is set once the map is ready, so on first display it may update
        // slightly after the menu appears.
        mapFragment.getMapAsync(googleMap -> menuHelper.setMapMenuItemText(menu, this.googleMapsService.isMapInSatelliteMode(googleMap)));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each handled item returns true to consume the selection; unknown ids fall through to the
        // base activity.
        switch(item.getItemId()) {
            case android.R.id.home:
                handleUpNavigation();
                return true;
            case R.id.search_menu_item:
                handleOpenSearch();
                return true;
            case R.id.sort_results_menu_item:
                handleSortResults();
                return true;
            case R.id.save_search_menu_item:
                handleSaveSearch();
                return true;
            case R.id.edit_alert_menu_item:
                handleEditSavedSearch();
                return true;
            case R.id.create_alert_menu_item:
                handleCreateAlert();
                return true;
            case R.id.show_list_results_menu_item:
                handleShowListResults();
                return true;
            case R.id.show_gallery_results_menu_item:
                handleShowGalleryResults();
                return true;
            case R.id.satellite_view_menu_item:
                handleSatelliteView();
                return true;
            case R.id.map_view_menu_item:
                handleMapView();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void hideNoResultsView() {
        noResultsView.setVisibility(View.GONE);
    }
    
    public void showNoResultsView() {
        noResultsView.setVisibility(View.VISIBLE);
        updateSearchableLocation(searchableLocation);
    }
    
    /**
     * With items present, it uses the selected position clamped to 0 (it is -1 when nothing is
     * selected) to update the premium tab and the gallery's left offset, then turns the listeners
     * back on. The counter text is refreshed in either branch.
     */
    public void refreshTabsAndCounters(final int resultCount) {
        if (galleryAdapter != null && !galleryAdapter.isEmpty()) {
            hideNoResultsView();
            int scrollPosition =  Math.max(summaryGallery.getSelectedItemPosition(), 0);
            handlePremiumDisplayTab(scrollPosition);
            galleryNeedsOffsetReset = mapViewHelper.handleGalleryLeftOffset(summaryGallery, galleryAdapter, scrollPosition, hasMoreResultsAvailable, galleryNeedsOffsetReset);
            enableListeners();
        } else {
            showNoResultsView();
        }
        mapViewHelper.refreshGalleryCount(galleryAdapter, galleryCount, resultCount);
    }

    /**
     * Ignored while another search is in flight. With showProgress set, a loading dialog appears
     * and the gallery and markers are cleared before the request. Any failure is logged and
     * rethrown as an unchecked exception.
     */
    public void performSearch(final SearchableLocation searchableLocation, final boolean showProgress) {
        if (isNewSearchExecuting) {
            return;
        }

        updateSearchableLocation(searchableLocation);

        try {
            if (showProgress) {
                progressDialogHelper.showFinishableLocationResultsLoadingDialog(this, this.searchableLocation);
                clearMap();
            }

            Debug.debug("Performing search.");
            presenter.performSearch();
            isNewSearchExecuting = true;
        } catch (Exception e) {
            Debug.error(e.getMessage(), e);
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads the visible region only once the map is ready. Searching is allowed only inside the
     * United Kingdom; outside it an alert is shown and nothing is cleared. Inside it, the map and
     * counters are reset before the presenter is given the new bounding box.
     */
    public void performMapAreaSearch() {
        MapPropertySearchActivity activity = this;
        this.mapFragment.getMapAsync(googleMap -> {
            try {
                final BoundingBox boundingBox = googleMapsService.boundingBoxFromMapVisibleRegion(googleMap);

                if (boundingBox.isInUnitedKingdom()) {
                    clearMap();
                    resetSearch();

                    progressDialogHelper.showFinishableProgressDialog(activity, R.string.property_search_message_no_location);

                    presenter.changeLocation(boundingBox);
                } else {
                    final AlertDialog dialog = dialogHelper.createAlertDialog(activity, R.string.current_location_outside_uk_error, R.string.ok);
                    dialog.show();
                }
            } catch (Exception e) {
                Debug.error(e.getMessage(), e);
                throw new RuntimeException(e.getMessage(), e);
            }
        });
    }

    @Override
    public void resetSearch() {
        resetActivity();
        presenter.sendAndClearOutstandingMisPropertySummaryViews();
    }

    @Override
    public void resetSearchForSort() {
        resetSearch();
    }

    @Override
    public void onStreetViewResponse(MapPin mapPin, Boolean isAvailable) {
        // Only unavailability is reported. The Boolean is unboxed here, so it must not be null.
        if (!isAvailable) {
            Toast.makeText(this, R.string.toast_streetview_not_available, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isLoading() {
        // Reports loading until the map's load callback has fired or a saved state says it had.
        return !this.mapLoaded;
    }

    /**
     * Clears previous results and hides the search-here button. The dialog text comes from the
     * stored searchableLocation, not from the argument.
     */
    @Override
    public void showLoading(SearchableLocation location) {
        clearMap();
        searchHereButton.fadeOut();

        progressDialogHelper.showFinishableLocationResultsLoadingDialog(this, this.searchableLocation);
    }

    @Override
    public void showApiError(ApiError error) {
        // Dismisses any progress dialog first so the error dialog is not stacked beneath it.
        // Choosing OK closes the screen.
        dialogHelper.dismissCurrentDialog();
        showErrorDialog(getString(R.string.error_title), getString(R.string.default_error));
    }

    @Override
    public void showUnexpectedError(Throwable error) {
        dialogHelper.dismissCurrentDialog();
        showErrorDialog(getString(R.string.error_title), getString(R.string.default_error));
    }

    @Override
    public void showConnectivityError(Throwable throwable) {
        dialogHelper.dismissCurrentDialog();
        showErrorDialog(getString(R.string.error_title), getString(R.string.connection_error));
    }

    @Override
    public void showResults(PropertySearchResults results) {
        // Adopts the returned criteria and clears the in-flight flag before anything else.
        // animateMapToSearchResults runs here and sets mapAnimatedForResults, so the later call
        // from initialiseMapAndSetGalleryPosition does nothing for the same search. Any exception
        // is shown as an unexpected error, whose dialog closes the screen.
        searchCriteria = results.getCriteria();
        isNewSearchExecuting = false;

        progressDialogHelper.dismissCurrentDialog();
        setSearchDescriptionText(searchCriteria, results.getResultsCount(), results.getAvailableResultsCount());
        try {
            handleResult(results);
            animateMapToSearchResults(results);
        } catch (Exception e) {
            showUnexpectedError(new UnknownError(e.getMessage()));
        }
    }

    @Override
    public void showMaxResultsMessage() {
        // Stops automatic paging. The toast appears only when the selection is before the gallery
        // end. For example, with 50 fetched and 5 unmapped the end is 45, so any selection below
        // 45 shows it. The footer is then shown in its end-of-results state.
        this.hasMoreResultsAvailable = false;

        boolean isEndOfResultsVisible = summaryGallery.getSelectedItemPosition() < totalFetchedResults - this.numberUnmappedResults;

        if (isEndOfResultsVisible) {
            String maxResultsMessage = String.format(getString(R.string.end_of_results_message), NumberUtil.formatNumberWithCommas(this.maxProperties));
            Toast.makeText(this, maxResultsMessage, Toast.LENGTH_LONG).show();
        }

        viewHelper.showSearchResultsLoadingPropertiesView(this.galleryAdapter.getLoadingPropertiesView(), true);
        this.galleryAdapter.showFooterView();
    }

    @Override
    public void showSavedSearchView(PropertySearchCriteria criteria) {
        // Request code 1 returns through onActivityResult to the presenter, the same code used for
        // the criteria screen.
        Routes.startActivityForResult(this, PropertySearchRoutes.createNewSavedSearchRoute(criteria), 1);
    }

    @Override
    public void showCreatedSavedSearchMessage() {
        showSavedSearchSuccessfulMessage();
    }

    @Override
    public void showUpdatedSavedSearchMessage() {
        showUpdateSavedSearchAlertFrequencySuccessfullyMessage();
    }

    @Override
    public void showDeletedSavedSearchMessage() {
        showSavedSearchDeletedSuccessfullyMessage();
    }

    @Override
    public void showSearchAlreadySavedMessage() {
        showSearchSavedAlreadyDialog();
    }

    @Override
    public void showEditSavedSearchView(PropertySearchCriteria criteria, SavedSearchParams savedSearchParams) {
        // Request code 2 marks the edit-saved-search result when it comes back through
        // onActivityResult.
        Routes.startActivityForResult(this, PropertySearchRoutes.createEditSavedSearchRoute(criteria, savedSearchParams), 2);
    }

    @Override
    public void setMenuOptions(MenuOptions menuItemsVisibility) {
        this.menuOptionsVisibility = menuItemsVisibility;
        invalidateOptionsMenu();
    }

    @Override
    public void switchViewType(ResultsViewType viewType, PropertySearchCriteria criteria, SavedSearchParams savedSearchParams) {
        // The new results view replaces this one, which finishes so that going back does not
        // return to the map.
        Routes.startActivity(this, PropertySearchRoutes.createSearchRoute(viewType, criteria, savedSearchParams));
        finish();
    }

    @Override
    public void showSortOptions(List<? extends SortTypeModel> sortTypesModels, SortTypeModel initialSortTypeModel) {
        // Labels come from each model's string resource, in list order, so the chosen index maps
        // straight back to the model list.
        List<String> items = new ArrayList<>();

        for(SortTypeModel sortTypeModel : sortTypesModels) {
            items.add(this.getString(sortTypeModel.getTextResId()));
        }

        // indexOf gives -1 when the initial model is not in the list, and the dialog then starts
        // with no item checked.
        int selectedItem = sortTypesModels.indexOf(initialSortTypeModel);

        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_preference_prompt)
                .setSingleChoiceItems((CharSequence[])items.toArray(new String[0]), selectedItem, (dialog, which) -> {
                    // Counters are reset before the presenter applies the new sort so paging
                    // starts from the beginning; the dialog closes itself after the choice.
                    resetSearchForSort();
                    presenter.selectSort(sortTypesModels.get(which));
                    dialog.dismiss();
                })
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void showUnsaveableSearchError(UnsaveableSearchCause unsaveableSearchCause) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cannot_save_search_header)
                .setMessage(mapUnsaveableSearchCause(unsaveableSearchCause))
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void showPropertyDetailsView(long propertyId, boolean withRedirect) {
        // The withRedirect argument is not used. The rental flag comes from the current criteria's
        // channel, and request code 501 returns to the presenter.
        Routes.startActivityForResult(this, PropertyDetailsRoutes.createPropertyDetailsRoute(propertyId, this.searchCriteria.getChannel().isRental()), 501);
    }

    @Override
    public void showSignIn() {
        Routes.startActivity(this, UserAccountRoutes.createSignInRoute());
    }

    @Override
    public void showSearchCriteriaView(String analyticsCategory) {
        Routes.startActivityForResult(this, PropertySearchRoutes.createPropertySearchCriteriaRoute(analyticsCategory), 1);
    }

    @Override
    public void showDiscrepancyMessage() {
        // Shown when the presenter decides the map shows fewer properties than the list would,
        // after handleDiscrepancy reports how many summaries had no map position.
        AlertDialog discrepancyErrorDialog = dialogHelper.createDefaultAlertDialog(this, getString(R.string.listing_to_map_discrepancy_message));
        discrepancyErrorDialog.show();
    }

    @Override
    public void navigateTo(Route route, Integer requestCode) {
        // A null request code means no result is expected, so the route starts without
        // onActivityResult.
        if (requestCode == null) {
            Routes.startActivity(this, route);
        } else {
            Routes.startActivityForResult(this, route, requestCode);
        }
    }

    @Override
    public void setLoadMoreVisibility(boolean isVisible) {
        loadMoreText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isRotationAllowedForPhones() {
        // Rotation is allowed because the selection, totals and map flags survive through
        // onSaveInstanceState and the map fragment is retained.
        return true;
    }
    
    private void initialise(final Bundle savedInstanceState) {
        // Counters are reset before any saved values are read back, so restored values are not
        // overwritten.
        resetActivity();

        if (savedInstanceState != null) {
            // The retained fragment survives rotation, but its initialised listener still points
            // at the old activity. It is set again here so callbacks reach this instance.
            mapFragment = (MapFragmentWithCallback) getFragmentManager().getFragment(savedInstanceState, MAP_FRAGMENT_KEY);
            setMapInitialisedListener();
            currentPosition = savedInstanceState.getInt(SELECTED_POSITION_KEY, 0);
            totalAvailable = savedInstanceState.getLong(TOTAL_AVAILABLE_KEY, 0);
            isViewPreferenceChanged = savedInstanceState.getBoolean(VIEW_PREFERENCE_CHANGED_KEY, false);
            mapLoaded = savedInstanceState.getBoolean(MAP_LOADED_KEY, false);
            mapAnimatedForResults = savedInstanceState.getBoolean(MAP_ANIMATED_KEY);
        } else {
            // A fresh map fragment is retained across configuration changes and added under the
            // same tag that onSaveInstanceState later uses.
            mapFragment = new MapFragmentWithCallback();
            mapFragment.setRetainInstance(true);
            setMapInitialisedListener();
            final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.map_container, mapFragment, MAP_FRAGMENT_KEY);
            fragmentTransaction.commit();
        }

        ArrayList<Property> currentListResults = null;
        if(CollectionUtil.isNotEmpty(currentListResults)) {
            galleryNeedsOffsetReset = true;
        }

        // The gallery is wired before the title is set; both need the injected helpers and the
        // bound views.
        initialiseView();

        initialiseActionBar();
    }

    private void initialiseView() {
        Debug.debug("Initialising property search view.");

        searchDescriptionHeader.setVisibility(View.VISIBLE);

        initialiseGalleryView();
    }

    /**
     * Runs when the map fragment reports its map is ready. The UK overview is skipped when the
     * camera was already fitted to results, so rotation keeps the user's view. Rotation gestures
     * are locked.
     */
    private void initialiseMapView(GoogleMap googleMap) {
        if (!this.mapAnimatedForResults) {
            this.googleMapsService.moveMapToUnitedKingdom(googleMap);
        }

        googleMapsService.lockMapRotation(googleMap);

        // While the listeners are enabled, a marker tap selects the matching gallery item and
        // returns true to consume the event. Otherwise it returns false and the map's own default
        // marker handling runs.
        googleMap.setOnMarkerClickListener((marker) -> {
            boolean isHandled = false;

            if (MapPropertySearchActivity.this.isMapListenerEnabled) {
                disableListeners();
                summaryGallery.setSelection(MapPropertySearchActivity.this.markers.getMarkerIndex(marker.getPosition()));
                enableListeners();
                isHandled = true;
            }

            return isHandled;
        });

        updateSearchableLocation(searchableLocation);
        googleMap.setOnCameraChangeListener(this);
        initialiseSearchHereButton();
    }

    /**
     * The button disables itself on tap so repeated taps cannot start overlapping area searches.
     */
    private void initialiseSearchHereButton() {
        searchHereButton.setOnClickListener(view -> {
            searchHereButton.setEnabled(false);

            googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_features_action, R.string.ga_search_here_label);

            performMapAreaSearch();
        });
    }

    /**
     * Calls the presenter directly after resetting counters; unlike performSearch, it neither
     * shows a dialog nor sets the in-flight flag.
     */
    private void performNewSearch() {
        resetSearch();
        presenter.performSearch();
    }
    
    /**
     * Registering the listener on every create keeps a retained fragment's callback pointed at the
     * current activity.
     */
    private void setMapInitialisedListener() {
        MapPropertySearchActivity activity = this;
        mapFragment.setOnMapFragmentInitialisedListener((googleMap) -> {
            activity.initialiseMapView(googleMap);
        });
    }
    
    @NonNull
    private String getAnalyticsCategoryName() {
        // The category depends on the transaction type, the map view type and whether the search
        // location is a branch; a null searchableLocation would fail here.
        return googleAnalyticsTracker.getTransactionTypeSearchResultsAnalyticsCategory(getTransactionType(), ResultsViewType.MAP_VIEW, searchableLocation.isBranch());
    }

    private void trackPageView() {
        String analyticsPageName = this.googleAnalyticsTracker.getTransactionTypeSearchResultsAnalyticsPageName(getTransactionType(), ResultsViewType.MAP_VIEW, searchableLocation.isBranch());
        trackPageView(analyticsPageName, false);
    }

    /**
     * Builds bounds from the search area's south-west and north-east corners. The Maps API refuses
     * newLatLngBounds with padding before the map has been laid out, so this must only run inside
     * a map-ready callback.
     */
    private CameraUpdate createCameraUpdate(PropertySearchResults results) {
        SearchArea searchArea = results.getSearchArea();
        LatLng southwest = new LatLng(searchArea.getSouthLatitude(), searchArea.getWestLongitude());
        LatLng northeast = new LatLng(searchArea.getNorthLatitude(), searchArea.getEastLongitude());
        LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);
        return CameraUpdateFactory.newLatLngBounds(latLngBounds, DEFAULT_MAP_PADDING);
    }

    private void animateToMarker(final Marker marker) {
        this.mapFragment.getMapAsync(googleMap -> googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition())));
    }
        
    /**
     * Swaps in the selected icon and records the marker so the next selection can restore its
     * normal icon.
     */
    private void selectMarker(final Marker marker, final boolean isPremiumDisplay) {
        marker.setIcon(mapIcons.getPropertyMapIcon(isPremiumDisplay, true));
        markers.setLastSelectedMarker(marker);
    }

    /**
     * Only the icon changes; the last-selected record is replaced by the next selectMarker call.
     */
    private void deselectMarker(final Marker marker, final boolean isPremiumDisplay) {
        marker.setIcon(mapIcons.getPropertyMapIcon(isPremiumDisplay, false));
    }

    private void initialiseGalleryView() {
        // The loading footer gets a tap listener with an empty body, so tapping it does nothing.
        viewHelper.initialiseSearchResultsFooterView(this, galleryAdapter.getLoadingPropertiesView(), 1000, new OnSingleTapListener() {
            @Override
            public void onSingleTap(View view) {
            }
        });

        summaryGallery.setAdapter(galleryAdapter);

        summaryGallery.setOnItemClickListener(new OnItemSingleTapListener() {
            @Override
            public void onItemSingleTap(AdapterView<?> parent, View view, int position, long id) {
                // Taps open details only while the listeners are enabled. showPropertyDetails also
                // ignores the last position, which is the load-more item.
                if (isSummaryGalleryListenerEnabled) {
                    showPropertyDetails(parent, position);
                }
        }});

        summaryGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The bound check excludes positions at or past the summary count, such as the
                // footer item, which has no marker.
                if (isSummaryGalleryListenerEnabled && position < galleryAdapter.size()) {
                    selectMapItem(position);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                premiumDisplayTab.setVisibility(View.GONE);
            }
        });

        // Tapping the empty-results view opens the search criteria screen, the same path as the
        // toolbar search item.
        noResultsView.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View view) {
                handleOpenSearch();
            }
        });

        galleryNeedsOffsetReset = true;

        enableListeners();
    }

    /**
     * Restores the previous marker's normal icon, then highlights and centres the marker found by
     * this summary's location. A summary with no marker at that location only updates paging and
     * the tab.
     */
    private void selectMapItem(int position) {
        PropertySummary summary = galleryAdapter.getItem(position);

        if (markers.hasLastSelectedMarker()) {
            PropertySummary currentItem = markers.lastSelectedMarkerItem();
            if (currentItem != null) {
                deselectMarker(markers.getLastSelectedMarker(), currentItem.isPremiumDisplay());
            }
        }

        Marker marker = markers.getMarkerByLocation(googleMapsService.latLngFromMapPin(summary));

        if (marker != null) {
            selectMarker(marker, summary.isPremiumDisplay());
            animateToMarker(marker);
        }

        // Reaching the last mapped item triggers the next page. For example, with 20 fetched and 2
        // unmapped the gallery holds 18, so selecting index 17 loads more when available.
        boolean isLastVisibleItem = position >= (totalFetchedResults - numberUnmappedResults) - 1;

        if (isLastVisibleItem && hasMoreResultsAvailable) {
            presenter.loadNextPage();
            trackGetMoreProperties();
        }

        handlePremiumDisplayTab(position);
    }

    private void handlePremiumDisplayTab(int position) {
        // Out-of-range positions, such as the footer, hide the tab, and so does an empty adapter.
        if (position >= galleryAdapter.getCount() || galleryAdapter.isEmpty()) {
            hidePremiumDisplayTab();
            return;
        }

        PropertySummary currentPropertySummary = galleryAdapter.getItem(position);
        if (currentPropertySummary != null) {
            if (currentPropertySummary.isPremiumDisplay()) {
                String stickerName = currentPropertySummary.getPremiumDisplayStickerName();
                // A premium summary without a sticker name falls back to the generic premium
                // listing label.
                if(StringUtil.isNullOrEmpty(stickerName)) {
                    stickerName = getString(R.string.premium_listing_sticker);
                }
                this.premiumDisplayTab.setText(stickerName.toUpperCase());
                showPremiumDisplayTab();
            } else {
                hidePremiumDisplayTab();
            }

        }
    }

    private void showPremiumDisplayTab() {
        premiumDisplayTab.setVisibility(View.VISIBLE);
        premiumDisplayTab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_premium_display_tab_in_from_bottom));
    }

    private void hidePremiumDisplayTab() {
        // The visibility check keeps the slide-out animation from replaying on a tab that is
        // already hidden.
        if (premiumDisplayTab.getVisibility() != View.GONE) {
            premiumDisplayTab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_premium_display_tab_out_from_bottom));
            premiumDisplayTab.setVisibility(View.GONE);
        }
    }

    private void handleUpNavigation() {
        googleAnalyticsTracker.trackHomeEvent(getAnalyticsCategoryName());
        onBackPressed();
    }
    
    private void handleOpenSearch() {
        // The branch flag here comes from searchCriteria's location, while
        // getAnalyticsCategoryName reads searchableLocation; the two can differ after an area
        // search.
        googleAnalyticsTracker.trackEvent(googleAnalyticsTracker.getTransactionTypeSearchResultsAnalyticsCategory(getTransactionType(), ResultsViewType.MAP_VIEW, searchCriteria.getLocation().isBranch()), R.string.ga_action_bar_action, R.string.ga_search_label);
        presenter.changeSearchCriteria();
    }

    private void handleSortResults() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_sort_label);
        presenter.showSortOptions();
    }

    private void handleSaveSearch() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_save_search_label);
        presenter.saveSearch();
    }

    private void handleEditSavedSearch() {
        presenter.editSavedSearch();
    }

    /**
     * Creating an alert takes the same presenter path as saving a search; only the analytics label
     * differs.
     */
    private void handleCreateAlert() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_create_alert_label);
        presenter.saveSearch();
    }

    private void handleShowListResults() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_list_view_label);
        // Marked before the switch so the change is recorded, and it is also written to the saved
        // state.
        this.isViewPreferenceChanged = true;
        presenter.selectViewType(ResultsViewType.LIST_VIEW);
    }

    private void handleShowGalleryResults() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_gallery_view_label);
        this.isViewPreferenceChanged = true;
        presenter.selectViewType(ResultsViewType.GALLERY_VIEW);
    }

    private void handleSatelliteView() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_satellite_view_on_label);
        // Invalidating the menu makes onPrepareOptionsMenu read the map type again and relabel the
        // toggle item.
        mapFragment.getMapAsync(googleMap -> googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE));
        invalidateOptionsMenu();
    }

    private void handleMapView() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_satellite_view_off_label);
        mapFragment.getMapAsync(googleMap -> googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL));
        invalidateOptionsMenu();
    }

    private void showPropertyDetails(final AdapterView<?> parent, final int position) {
        // The last adapter position is treated as the load-more item and does not open details.
        // For example, with a count of 21, only positions 0 to 19 open a property.
        final boolean isNotLoadMore = position < galleryAdapter.getCount() - 1;

        if (isNotLoadMore) {
            PropertySummary galleryItem = (PropertySummary) parent.getItemAtPosition(position);

            presenter.selectProperty(galleryItem);
        }
    }

    private void setSearchDescriptionText(PropertySearchCriteria searchCriteria, int resultsCount, int availableResultsCount) {
        // The criteria description is split into two lines. The first is drawn bold, and the
        // second is hidden when empty. The count arguments are not used.
        Pair<String, String> descriptions = PropertySearchDescription.splitDescriptionFor(searchCriteria);

        searchDescriptionLine1Text.setText(descriptions.getFirst());
        searchDescriptionLine1Text.setTypeface(searchDescriptionLine1Text.getTypeface(), Typeface.BOLD);

        if (descriptions.getSecond().isEmpty()) {
            searchDescriptionLine2Text.setVisibility(View.GONE);
        } else {
            searchDescriptionLine2Text.setVisibility(View.VISIBLE);
            searchDescriptionLine2Text.setText(descriptions.getSecond());
        }
    }

    private int getCurrentTotal() {
        // Counts gallery items, that is mapped summaries only, and gives 0 if the adapter is
        // missing.
        return galleryAdapter == null ? 0 : galleryAdapter.size();
    }

    /**
     * Listeners stay off while items and markers change. With results, markers are placed now if
     * the map has loaded, or else once the map's load callback fires. The more-results flag is
     * recomputed after that, replacing the value addPropertiesToGallery set.
     */
    private void handleResult(final PropertySearchResults results) {
        disableListeners();
        updateSearchableLocation(results.getCriteria().getLocation());

        if (results.getAvailableResultsCount() > 0) {
            addPropertiesToGallery(results);
            if(mapLoaded) {
                initialiseMapAndSetGalleryPosition(results);
            } else {
                mapFragment.getMapAsync(googleMap -> {
                    googleMap.setOnMapLoadedCallback(() -> {
                        mapLoaded = true;
                        initialiseMapAndSetGalleryPosition(results);
                    });
                });
            }
            
        } else {
            this.hasMoreResultsAvailable = false;
        }

        if (isNoResults()) {
            showNoResultsView();
        } else {
            hideNoResultsView();
        }

        updateMoreResultsAvailable(results);
        refreshTabsAndCounters(results.getAvailableResultsCount());
        // The presenter decides the load-more text visibility from the flag computed just above.
        presenter.setLoadMoreVisibility(hasMoreResultsAvailable);
        progressDialogHelper.dismissCurrentDialog();
    }

    private void initialiseMapAndSetGalleryPosition(PropertySearchResults results) {
        // Adds this page's markers first. The result is true when at least one summary in the page
        // could be mapped.
        boolean hasMoreResults = handleListingsDiscrepancy(results);

        animateMapToSearchResults(results);

        // After a page with mapped items, the gallery is redrawn and the current selection
        // reapplied; otherwise the selection steps back one place.
        if (hasMoreResults) {
            galleryAdapter.notifyDataSetChanged();
            summaryGallery.setSelection(summaryGallery.getSelectedItemPosition());
        } else {
            summaryGallery.setSelection(summaryGallery.getSelectedItemPosition() - 1);
        }

        // Enabling the location layer happens after results are on the map, and may trigger the
        // permission request.
        setMyLocation();
    }

    /**
     * The permission check lives in PermissionHandler rather than a form lint can see, so the
     * warning is suppressed. When either permission is missing, both are requested and
     * onRequestPermissionsResult calls back here once both are granted.
     */
    @SuppressLint("MissingPermission")
    private void setMyLocation() {
        mapFragment.getMapAsync(googleMap -> {
            if(permissionHandler.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    && permissionHandler.isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                googleMap.setMyLocationEnabled(true);
            } else{

                String[] permissions =  {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                permissionHandler.requestPermissionsForActivity(this, permissions, PERMISSION_REQUEST_LOCATION);
            }
        });
    }

    private void updateMoreResultsAvailable(PropertySearchResults results) {
        // Compares the gallery size against the mappable total. For example, with 100 available
        // and 4 unmapped, 96 can be shown; a gallery of 40 means more remain and the footer stays
        // visible.
        this.hasMoreResultsAvailable = this.viewHelper.hasMoreSearchResultsAvailable(galleryAdapter.getLoadingPropertiesView(), this.getCurrentTotal(), results.getAvailableResultsCount() - this.numberUnmappedResults);

        if (this.hasMoreResultsAvailable) {
            this.galleryAdapter.showFooterView();
        } else {
            this.galleryAdapter.hideFooterView();
        }
    }
    
    private boolean isNoResults() {
        // A missing adapter counts as no results.
        return galleryAdapter == null || galleryAdapter.getCount() == 0;
    }

    private boolean handleListingsDiscrepancy(PropertySearchResults results) {
        // The returned count is the number of summaries in this page that had no map position. The
        // presenter uses it to decide on the discrepancy message.
        int discrepancy = addPropertiesToMap(results);
        presenter.handleDiscrepancy(discrepancy);
        // False only when every summary in the page was unmapped. For example, a page of 25 with
        // 25 unmapped returns false.
        return discrepancy < results.getSummaries().size();
    }

    private void addPropertiesToGallery(final PropertySearchResults results) {
        // Only mappable summaries join the gallery, while the totals count everything fetched. For
        // example, a page of 25 with 3 unmapped adds 22 items, raises the unmapped count by 3 and
        // the fetched count by 25. More results remain while fetched is below available.
        int hiddenProperties = 0;

        for(PropertySummary propertySummary : results.getSummaries()) {
            if(propertySummary.isShowMap()){
                this.galleryAdapter.add(propertySummary);
            } else {
                ++hiddenProperties;
            }
        }

        this.numberUnmappedResults += hiddenProperties;
        this.totalFetchedResults += results.getSummaries().size();
        this.hasMoreResultsAvailable = this.totalFetchedResults < results.getAvailableResultsCount();
        this.galleryAdapter.notifyDataSetChanged();
        refreshTabsAndCounters(results.getAvailableResultsCount());
    }

    private int addPropertiesToMap(final PropertySearchResults results) {
        int markerCount = 0;
        // Runs after addPropertiesToGallery, so the adapter already contains this page. The
        // restored position picks the summary whose marker should start selected.
        PropertySummary currentItem = this.galleryAdapter.size() > 0 && currentPosition < galleryAdapter.size() ? galleryAdapter.getItem(currentPosition) : null;

        for(PropertySummary propertySummary : results.getSummaries()) {
            if(propertySummary.isShowMap()){
                markers.addItem(propertySummary);

                // Compared by reference, so only the very same summary instance starts
                // highlighted.
                final boolean isItemSelected = currentItem == propertySummary;
                // The summary is registered in markers straight away, but the marker itself is
                // added when the map callback runs.
                this.mapFragment.getMapAsync(googleMap -> {
                    addPropertyMapMarker(googleMap, propertySummary, isItemSelected);
                });
            } else {
                ++markerCount;
            }
        }

        return markerCount;
    }

    private void addPropertyMapMarker(GoogleMap googleMap, PropertySummary summary, boolean isItemSelected) {
        final LatLng latLng = googleMapsService.latLngFromMapPin(summary);

        // Only one marker is placed per location. A second summary at the same coordinates gets no
        // marker of its own, and marker taps there select by that location.
        if (!markers.hasMarkerAtLocation(latLng)) {
            // The selected flag decides the starting icon. A selected marker is also recorded so
            // the next selection can restore it.
            final Marker marker = googleMap.addMarker(getPropertyMarkerOptions(latLng, summary.isPremiumDisplay(), isItemSelected));
            markers.addMarker(marker, latLng, summary);

            if (isItemSelected) {
                markers.setLastSelectedMarker(marker);
            }
        }
    }

    private MarkerOptions getPropertyMarkerOptions(final LatLng latLng, final boolean isPremiumDisplay, final boolean isSelected) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(mapIcons.getPropertyMapIcon(isPremiumDisplay, isSelected));
        return markerOptions;
    }
    
    /**
     * Zeroes the paging counters and assumes more results until a page says otherwise. The gallery
     * counter shows totalAvailable. Gallery items and markers are left for clearMap to remove.
     */
    private void resetActivity() {
        hasCleanedUp = false;
        totalFetchedResults = 0;
        numberUnmappedResults = 0;
        hasMoreResultsAvailable = true;
        isNewSearchExecuting = false;
        isViewPreferenceChanged = false;

        if (galleryAdapter != null) {
            galleryAdapter.notifyDataSetChanged();
            viewHelper.hideSearchResultsLoadingPropertiesView(galleryAdapter.getLoadingPropertiesView());
            galleryAdapter.hideFooterView();
        }

        mapViewHelper.refreshGalleryCount(galleryAdapter, galleryCount, totalAvailable);

        hideNoResultsView();
    }

    /**
     * Empties the gallery and marker index straight away, while the map itself is cleared once
     * ready. mapAnimatedForResults is reset so the next results refit the camera.
     */
    private void clearMap() {
        galleryAdapter.clear();
        galleryAdapter.notifyDataSetInvalidated();
        markers.clear();
        mapFragment.getMapAsync(GoogleMap::clear);
        mapAnimatedForResults = false;
    }

    /**
     * Mutes the marker and gallery listeners during programmatic changes. refreshTabsAndCounters
     * or the marker handler turn them back on.
     */
    private void disableListeners() {
        isMapListenerEnabled = false;
        isSummaryGalleryListenerEnabled = false;
    }
    
    private void enableListeners() {
        isMapListenerEnabled = true;
        isSummaryGalleryListenerEnabled = true;
    }
    
    /**
     * Unlike selectMapItem, this does not check whether more results exist; the counter-card click
     * checks first.
     */
    private void handleGetMoreProperties() {
        googleAnalyticsTracker.trackEvent(getAnalyticsCategoryName(), R.string.ga_action_bar_action, R.string.ga_more_results_label);
        trackPageView();
        presenter.loadNextPage();
    }

    private void animateMapToSearchResults(final PropertySearchResults results) {
        // Only the first non-empty page of a search moves the camera, and later pages keep the
        // user's view. The flag is set even when the page is empty.
        if (!mapAnimatedForResults && !results.getSummaries().isEmpty()) {
            mapFragment.getMapAsync(googleMap -> {
                final CameraUpdate cameraUpdate = createCameraUpdate(results);
                googleMap.moveCamera(cameraUpdate);
            });
        }

        mapAnimatedForResults = true;
    }

    /* SnackBar Dialogs */
    private void showSavedSearchSuccessfulMessage() {
        // Snackbars are anchored to the bound root layout.
        Snackbar.make(getRootView(), SAVED_SEARCH_SUCCESSFULLY_MESSAGE, Snackbar.LENGTH_LONG).show();
    }

    private void showSearchSavedAlreadyDialog() {
        // Acknowledging that the search was already saved re-runs the current search from the
        // first page.
        new AlertDialog.Builder(this)
            .setTitle("The Search Was Already Saved!")
            .setMessage("No changes were made.")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    performNewSearch();
                }
            })
        .show();
    }

    private String mapUnsaveableSearchCause(UnsaveableSearchCause unsaveableSearchCause) {
        // Any cause other than property types or furnish types falls through to the combined
        // message.
        switch(unsaveableSearchCause) {
            case PROPERTY_TYPES:
                return getString(R.string.cannot_save_search_property_types_body);
            case FURNISH_TYPES:
                return getString(R.string.cannot_save_search_furnish_types_body);
            default:
                return getString(R.string.cannot_save_search_property_furnish_types_body);
        }
    }

    private void showSavedSearchDeletedSuccessfullyMessage() {
        Snackbar.make(getRootView(), SAVED_SEARCH_SUCCESSFULLY_DELETED_MESSAGE, Snackbar.LENGTH_LONG).show();
    }

    private void showUpdateSavedSearchAlertFrequencySuccessfullyMessage() {
        Snackbar.make(getRootView(), UPDATED_SEARCH_FREQUENCY_SUCCESSFULLY_MESSAGE, Snackbar.LENGTH_LONG).show();
    }

    /* Dialogs */
    private void showErrorDialog(final String title, final String message) {
        // The error dialog cannot be cancelled. Its only button closes the screen, so an error
        // always ends the map session.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .create()
                .show();
    }

    private void initialiseActionBar() {
        // Any transaction type that is not resale is titled as rental.
        final int stringId = getTransactionType().isResale() ? R.string.for_sale_results : R.string.to_rent_results;
        setTitle(stringId);
    }

    private View getRootView() {
        return this.rootView;
    }
    
    /**
     * These results-view callbacks do nothing on the map screen, because it shows no per-property
     * saved or hidden controls, sold-by-me slot or sign-in prompts.
     */
    @Override
    public void setHiddenState(long propertyId, HiddenState hiddenState) {}

    @Override
    public void setMenuItemSavedState(SavedState savedState) {}

    @Override
    public void setSavedState(long propertyId, SavedState savedState) {}

    @Override
    public void setSoldByMeSlot(SoldByMeInfo soldByMeInfo) {}

    @Override
    public void showHideSignInPrompt(PropertyHideCriteria propertyHideCriteria) {}

    @Override
    public void showSaveSignInPrompt(PropertySaveCriteria propertySaveCriteria) {}

    @Override
    public void showSavePropertyApiError() {}

    @Override
    public void showSavePropertyConnectivityError() {}

    @Override
    public void showUnsavePropertyApiError() {}
}
