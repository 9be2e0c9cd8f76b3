/*
 * Shows property search results as map markers alongside a horizontally scrolling summary gallery,
 * keeps the two in step, and leaves searching, paging, sorting, saving and navigation to a
 * presenter. onCreate builds the presenter and starts a search. The presenter then calls back
 * through the view methods such as showLoading, showResults and showMaxResultsMessage.
 * handleResult adds each page's mappable summaries to the gallery and, once the map has loaded,
 * places markers for them. Selecting a gallery item highlights and centres its marker and may
 * request the next page, while tapping a marker selects the matching gallery item. Running
 * counters of fetched and unmapped summaries are reset before each new search and grow with every
 * page.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Toast

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.cytezo.android.R
import com.cytezo.android.activity.LoadingActivity
import com.cytezo.android.activity.adapter.property.PropertySummaryGalleryAdapter
import com.cytezo.android.activity.base.NavigableFragmentActivity
import com.cytezo.android.activity.fragment.maps.MapFragmentWithCallback
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.permissions.PermissionHandler
import com.cytezo.android.arch.web.maps.MarkerList
import com.cytezo.android.databinding.PropertySummaryMapBinding
import com.cytezo.android.modules.home.presentation.ui.HomepageActivity
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTrackerImpl
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchResults
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultContent
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.propertysearch.presentation.presenters.MapSearchResultsPresenter
import com.cytezo.android.modules.propertysearch.presentation.presenters.toPropertyInfo
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.modules.propertysearch.presentation.views.MapSearchResultsView
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.android.utils.CollectionUtil
import com.cytezo.domain.util.NumberUtil
import com.cytezo.android.utils.debug.Debug
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter
import com.cytezo.android.utils.helper.streetview.StreetViewAvailabilityListener
import com.cytezo.android.utils.helper.view.GoogleMapsService
import com.cytezo.android.utils.helper.view.MapIcons
import com.cytezo.android.utils.helper.view.MapViewHelper
import com.cytezo.android.utils.helper.view.MenuHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.android.utils.view.OnItemSingleTapListener
import com.cytezo.android.utils.view.OnSingleTapListener
import com.cytezo.routes.Route
import com.cytezo.routes.Routes

import java.util.Locale

/**
 * Also acts as the map's camera listener, the Street View availability listener and the loading
 * indicator the presenter drives.
 */
class MapPropertySearchActivity : NavigableFragmentActivity(), GoogleMap.OnCameraChangeListener,
    StreetViewAvailabilityListener, LoadingActivity, MapSearchResultsView {

    private lateinit var binding: PropertySummaryMapBinding

    /**
     * Reflects only summaries that reached the adapter, so summaries with isShowMap false never
     * count towards it.
     */
    private val isNoResults: Boolean
        get() = galleryAdapter.getCount() == 0
    /**
     * Number of summaries held by the gallery adapter; updateMoreResultsAvailable uses it as the
     * fetched-so-far figure.
     */
    private val currentTotal: Int get() = galleryAdapter.size()

    private lateinit var mapFragment: MapFragmentWithCallback
    /**
     * Set once the camera has been fitted to a result set, so later pages don't move the camera
     * again. clearMap clears it, and it survives recreation through the saved state.
     */
    private var mapAnimatedForResults: Boolean = false
    /**
     * Becomes true only inside the map-loaded callback registered by handleResult. Until then
     * isLoading reports true, and marker placement waits for that callback.
     */
    private var mapLoaded: Boolean = false

    /**
     * Makes cleanUp run resetActivity at most once per teardown. resetActivity itself sets this
     * flag back to false.
     */
    private var hasCleanedUp = false
    /**
     * This and the other public lateinit fields are assigned by inject through the activity
     * component, and onCreate reads several of them, so they must be set before it runs.
     */
    lateinit var googleMapsService: GoogleMapsService
    /**
     * When false, marker taps fall through to the map's default handling. handleResult clears it
     * while rebuilding results so that programmatic changes aren't treated as user taps.
     */
    private var isMapListenerEnabled: Boolean = false
    /**
     * When false, gallery taps and selections are ignored. It is switched together with
     * isMapListenerEnabled by disableListeners and enableListeners.
     */
    private var isSummaryGalleryListenerEnabled: Boolean = false
    lateinit var menuHelper: MenuHelper
    /**
     * Set when the user switches to the list or gallery view, cleared by resetActivity and kept
     * across recreation.
     */
    private var isViewPreferenceChanged: Boolean = false
    lateinit var mapViewHelper: MapViewHelper
    /**
     * Passed to mapViewHelper.handleGalleryLeftOffset, which returns the new value.
     */
    private var galleryNeedsOffsetReset: Boolean = false
    private var maxProperties: Int = 0
    /**
     * A marker tap clears this so the gallery selection it causes isn't reported as a carousel
     * slide; trackCarouselPosition then sets it back after skipping one report.
     */
    private var carouselTrackingEnabled: Boolean = true
    /**
     * Decides whether the counter card, reaching the end of the gallery, and the footer trigger or
     * show further loading. resetActivity sets it to true, and each result page recomputes it.
     */
    private var hasMoreResultsAvailable: Boolean = false
    /**
     * Running count of fetched summaries with isShowMap false. These never enter the gallery, so
     * it is subtracted from totalFetchedResults whenever gallery positions are compared with
     * fetched totals.
     */
    private var numberUnmappedResults: Int = 0
    /**
     * Links pin locations to map markers and summaries, holds at most one marker per location, and
     * remembers the last selected marker.
     */
    private val markers: MarkerList<PropertySummary> = MarkerList()
    /**
     * Restored from and written to the saved state, and shown as the gallery count by
     * resetActivity.
     */
    private var totalAvailable: Long = 0L
    lateinit var presenterFactory: MapSearchResultsPresenter.Factory
    lateinit var trackerFactory: SearchResultsTrackerImpl.Factory
    lateinit var galleryAdapter: PropertySummaryGalleryAdapter<PropertySummary>
    /**
     * Counts every summary received since the last reset, mapped or not; it is also the offset
     * handed to loadMoreTapped.
     */
    private var totalFetchedResults: Int = 0
    /**
     * Restored from the saved gallery selection; addPropertiesToMap draws the marker of the
     * adapter item at this index with the selected icon.
     */
    private var currentPosition: Int = 0
    lateinit var descriptionFormatter: PropertyDescriptionFormatter
    lateinit var localStore: LocalStore

    lateinit var mapIcons: MapIcons

    /**
     * --------------------------------------------------------------------------------------------
     * Permissions
     * --------------------------------------------------------------------------------------------
     */

    lateinit var permissionHandler: PermissionHandler

    private lateinit var searchCriteria: PropertySearchCriteria
    /**
     * Set only by setMenuOptions and read by onCreateOptionsMenu, so the presenter has to supply
     * it before the menu is first built.
     */
    private lateinit var menuOptionsVisibility: MapSearchResultsView.MenuOptions

    private lateinit var presenter: MapSearchResultsPresenter

    /**
     * Fills the lateinit dependencies from the application's activity component.
     */
    override fun inject() {
        (application as RightmoveApplication)
            .getActivityComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PropertySummaryMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requireNotNull throws if the launching intent has no criteria extra, so this screen
        // can't start without search criteria.
        searchCriteria = requireNotNull(
            intent.getParcelableExtra<PropertySearchCriteria>(SEARCH_CRITERIA_EXTRA)
        )

        // The results counter card doubles as a load-more control, but only while more results are
        // known to exist.
        binding.mapResultsCounterCard.setOnClickListener {
            if (hasMoreResultsAvailable) {
                handleGetMoreProperties()
            }
        }

        // The presenter gets this activity as its view, no saved search parameters, the map
        // results view type and a tracker for map results.
        presenter = presenterFactory.create(
            this,
            searchCriteria,
            SavedSearchParams.NONE,
            ResultsViewType.MAP_VIEW,
            trackerFactory.create(SearchResultsTrackerType.Map)
        )

        // initialise must come first: it creates or restores the map fragment and wires the
        // gallery that the search results are written into.
        initialise(savedInstanceState)
        performNewSearch()
    }

    override fun onStart() {
        super.onStart()
        galleryAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        presenter.viewIsVisible()
    }

    override fun onBackPressed() {
        // When this activity is alone in its task, Back first opens the home screen in a new,
        // cleared task, so the user lands there instead of leaving the app.
        if (isTaskRoot) {
            val i = Intent(this, HomepageActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Any camera movement offers the user a search of the newly visible area.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        binding.mapSearchHereButton.fadeIn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the fragment reference so initialise can fetch the same retained instance after
        // recreation.
        fragmentManager.putFragment(outState, MAP_FRAGMENT_KEY, mapFragment)

        // selectedItemPosition is negative when nothing is selected, so only a real selection is
        // saved; on restore a missing value defaults to 0.
        val selectedPosition = binding.mapSummaryGallery.selectedItemPosition
        if (selectedPosition >= 0) {
            outState.putInt(SELECTED_POSITION_KEY, selectedPosition)
        }

        outState.putLong(TOTAL_AVAILABLE_KEY, totalAvailable)
        outState.putBoolean(VIEW_PREFERENCE_CHANGED_KEY, isViewPreferenceChanged)
        outState.putBoolean(MAP_SUMMARY_ANIMATED, mapAnimatedForResults)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        // Request code 0 is the one setMyLocation uses. Results are paired with permission names
        // by index, and a permission missing from the answer reads as null, which never equals
        // PERMISSION_GRANTED. Only when both location permissions are granted does setMyLocation
        // run again, and this time it enables the my-location layer.
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION) {
            val result: MutableMap<String, Int> = mutableMapOf()
            for (i in permissions.indices) {
                result[permissions[i]] = grantResults[i]
            }
            val fineLocationResult = result[permission.ACCESS_FINE_LOCATION]
            val coarseLocationResult = result[permission.ACCESS_COARSE_LOCATION]
            if (fineLocationResult == PackageManager.PERMISSION_GRANTED &&
                coarseLocationResult == PackageManager.PERMISSION_GRANTED) {
                setMyLocation()
            }
        }
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Loading wipes the gallery, markers and map first, so a new result set never mixes with the
     * previous one.
     */
    override fun showLoading() {
        clearMap()
        binding.mapSearchHereButton.fadeOut()
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The presenter opens the criteria screen; returning false stops the framework from starting
     * its own search UI.
     */
    override fun onSearchRequested(): Boolean {
        presenter.changeSearchCriteria()
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result intent becomes an empty bundle, so the presenter always receives a
        // parameter set.
        val extras = data?.extras ?: Bundle()
        presenter.handleResult(requestCode, resultCode, Routes.asParams(extras))
    }

    /**
     * Markers are dropped and the counters reset before the presenter is destroyed and the
     * framework finishes teardown.
     */
    override fun onDestroy() {
        markers.clear()
        cleanUp()
        presenter.destroy()
        super.onDestroy()
    }

    fun cleanUp() {
        if (!hasCleanedUp) {
            hasCleanedUp = true
            resetActivity()
        }
    }

    private fun fadeOutSearchHereButton() {
        binding.mapSearchHereButton.fadeOut()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.property_search_menu, menu)

        // On this screen the list option is shown and the map option hidden; the gallery option
        // appears only on phones.
        menu.findItem(R.id.show_list_results_menu_item).isVisible = true
        menu.findItem(R.id.show_map_results_menu_item).isVisible = false
        menu.findItem(R.id.satellite_view_menu_item).isVisible = true
        menu.findItem(R.id.show_gallery_results_menu_item).isVisible =
            viewHelper.isPhone

        setMenuItemVisibility(
            menu.findItem(R.id.save_search_menu_item),
            menuOptionsVisibility.isCreateSavedSearchVisible
        )

        setMenuItemVisibility(
            menu.findItem(R.id.create_alert_menu_item),
            menuOptionsVisibility.isCreateEmailAlertVisible
        )

        setMenuItemVisibility(
            menu.findItem(R.id.edit_alert_menu_item),
            menuOptionsVisibility.isEditSavedSearchVisible
        )

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The map is fetched asynchronously, so the satellite or map label may be set after this
        // method has returned.
        mapFragment.getMapAsync { map ->
            menuHelper.setMapMenuItemText(
                menu,
                googleMapsService.isMapInSatelliteMode(map)
            )
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search_menu_item -> {
                handleOpenSearch()
                true
            }
            R.id.show_list_results_menu_item -> {
                handleShowListResults()
                true
            }
            R.id.show_gallery_results_menu_item -> {
                handleShowGalleryResults()
                true
            }
            R.id.create_alert_menu_item -> {
                handleCreateAlert()
                true
            }
            R.id.edit_alert_menu_item -> {
                handleEditSavedSearch()
                true
            }
            R.id.satellite_view_menu_item -> {
                // Both map type items notify the presenter first and then change the map type and
                // refresh the menu.
                presenter.satelliteViewSelected()
                handleSatelliteView()
                true
            }
            R.id.map_view_menu_item -> {
                presenter.mapViewSelected()
                handleMapView()
                true
            }
            R.id.save_search_menu_item -> {
                handleSaveSearch()
                true
            }
            R.id.sort_results_menu_item -> {
                handleSortResults()
                true
            }

            R.id.home -> {
                handleUpNavigation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun hideNoResultsView() {
        binding.mapNoResultsLayout.mapNoResultsView.visibility = View.GONE
    }

    private fun showNoResultsView() {
        binding.mapNoResultsLayout.mapNoResultsView.visibility = View.VISIBLE
        fadeOutSearchHereButton()
    }

    /**
     * With an empty gallery the no-results view is shown. Otherwise the premium tab, gallery
     * offset and listeners are refreshed for the current selection. The count text is updated in
     * both cases.
     */
    private fun refreshTabsAndCounters(availableResultsCount: Int) {
        if (galleryAdapter.isEmpty) {
            showNoResultsView()
        } else {
            hideNoResultsView()
            // A missing selection of -1 is treated as the first item.
            val selectedPosition =
                Math.max(binding.mapSummaryGallery.selectedItemPosition, 0)
            handlePremiumDisplayTab(selectedPosition)
            galleryNeedsOffsetReset = mapViewHelper.handleGalleryLeftOffset(
                binding.mapSummaryGallery,
                galleryAdapter, selectedPosition, hasMoreResultsAvailable, galleryNeedsOffsetReset
            )
            enableListeners()
        }
        mapViewHelper.refreshGalleryCount(
            galleryAdapter, binding.mapSummaryGalleryCountText,
            availableResultsCount
        )
    }

    /**
     * Searches the visible map rectangle, but only if it lies inside the United Kingdom; otherwise
     * an error dialog is shown and the current results stay. The counters are reset before the
     * presenter changes location. Any exception is logged and then rethrown as a RuntimeException.
     */
    private fun performMapAreaSearch() {
        mapFragment.getMapAsync { map ->
            try {
                val boundingBox = googleMapsService.boundingBoxFromMapVisibleRegion(map)
                if (boundingBox.isInUnitedKingdom()) {
                    clearMap()
                    resetSearch()
                    presenter.changeLocation(boundingBox)
                } else {
                    createDialog(message = R.string.current_location_outside_uk_error)
                        .show()
                }
            } catch (ex: Exception) {
                Debug.error(ex.message, ex)
                throw RuntimeException(ex.message, ex)
            }
        }
    }

    private fun resetSearch() {
        resetActivity()
    }

    override fun onStreetViewResponse(hasStreetView: Boolean?) {
        // Only an explicit false shows the toast; a null answer is ignored.
        if (hasStreetView == false) {
            Toast.makeText(this, R.string.toast_streetview_not_available,
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reports loading until the map-loaded callback in handleResult has fired at least once.
     */
    override fun isLoading(): Boolean {
        return !mapLoaded
    }

    /**
     * All three error views use showErrorDialog, whose OK button finishes the activity; only the
     * connectivity error uses a different message.
     */
    override fun showApiError(error: ApiError) {
        showErrorDialog(
            title = getString(R.string.error_title),
            message = getString(R.string.default_error)
        )
    }

    override fun showUnexpectedError(error: Throwable) {
        showErrorDialog(
            title = getString(R.string.error_title),
            message = getString(R.string.default_error)
        )
    }

    override fun showConnectivityError(error: Throwable) {
        showErrorDialog(
            title = getString(R.string.error_title),
            message = getString(R.string.connection_error)
        )
    }

    override fun showResults(results: PropertySearchResults) {
        // The criteria from the results replace the local copy before rendering. Any exception
        // while rendering is turned into the unexpected-error dialog.
        searchCriteria = results.criteria
        try {
            handleResult(results)
        } catch (ex: Exception) {
            showUnexpectedError(UnknownError(ex.message))
        }
    }

    override fun showMaxResultsMessage() {
        // Paging stops here. The toast only appears when the selection is before the last gallery
        // slot. For example, with 30 summaries fetched and 4 unmapped, the gallery holds 26 and
        // any selection below 26 gets the toast.
        hasMoreResultsAvailable = false
        if (binding.mapSummaryGallery.selectedItemPosition
                < totalFetchedResults - numberUnmappedResults
        ) {
            val endOfResultsMessage =
                String.format(
                    getString(R.string.end_of_results_message),
                    NumberUtil.formatNumberWithCommas(maxProperties)
                )
            Toast.makeText(this, endOfResultsMessage, Toast.LENGTH_LONG).show()
        }
        viewHelper.showSearchResultsLoadingPropertiesView(
            galleryAdapter.getLoadingPropertiesView(),
            true
        )
        galleryAdapter.showFooterView()
    }

    override fun showSavedSearchView(criteria: PropertySearchCriteria) {
        Routes.startActivityForResult(
            this,
            PropertySearchRoutes.createNewSavedSearchRoute(criteria),
            MAKE_SAVE_SEARCH_REQUEST_CODE
        )
    }

    override fun showCreatedSavedSearchMessage() {
        showSavedSearchSuccessfulMessage()
    }

    override fun showUpdatedSavedSearchMessage() {
        showUpdateSavedSearchAlertFrequencySuccessfullyMessage()
    }

    override fun showDeletedSavedSearchMessage() {
        showSavedSearchDeletedSuccessfullyMessage()
    }

    override fun showSearchAlreadySavedMessage() {
        showSearchSavedAlreadyDialog()
    }

    override fun showEditSavedSearchView(criteria: PropertySearchCriteria,
                                         savedSearchParams: SavedSearchParams) {
        Routes.startActivityForResult(
            this,
            PropertySearchRoutes.createEditSavedSearchRoute(criteria, savedSearchParams),
            EDIT_SAVED_SEARCH_REQUEST_CODE
        )
    }

    /**
     * Invalidating makes the framework call onCreateOptionsMenu again with the new visibility.
     */
    override fun setMenuOptions(options: MapSearchResultsView.MenuOptions) {
        menuOptionsVisibility = options
        invalidateOptionsMenu()
    }

    override fun switchViewType(viewType: ResultsViewType,
                                searchCriteria: PropertySearchCriteria,
                                savedSearchParams: SavedSearchParams) {
        // Opens the chosen results view with the same criteria, then finishes this screen so the
        // two don't stack.
        Routes.startActivity(
            this,
            PropertySearchRoutes.createSearchRoute(
                viewType,
                searchCriteria,
                savedSearchParams
            )
        )
        finish()
    }

    override fun showSortOptions(options: List<SortTypeModel>, currentOption: SortTypeModel) {
        // The checked row is the index of currentOption in options. Choosing a row resets the
        // counters, asks the presenter to apply the sort and closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.choose_preference_prompt)
            .setSingleChoiceItems(
                Array(options.size) { index -> getString(options[index].textResId) },
                options.indexOf(currentOption)
            ) { dialog, which ->
                resetSearch()
                presenter.selectSort(options[which])
                dialog.dismiss()
            }
            .setCancelable(true)
            .create()
            .show()
    }

    override fun showUnsaveableSearchError(cause: MapSearchResultsView.UnsaveableSearchCause) {
        AlertDialog.Builder(this)
            .setTitle(R.string.cannot_save_search_header)
            .setMessage(mapUnsaveableSearchCause(cause))
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
            .show()
    }

    override fun showSignIn() {
        Routes.startActivity(this, UserAccountRoutes.createSignInRoute())
    }

    override fun showSearchCriteriaView(channel: String) {
        Routes.startActivity(this, PropertySearchRoutes.createPropertySearchCriteriaRoute(channel))
    }

    override fun showDiscrepancyMessage() {
        createDialog(message = R.string.listing_to_map_discrepancy_message).show()
    }

    override fun navigateTo(route: Route, requestCode: Int?) {
        // A null request code means no result is expected back.
        if (requestCode == null) {
            Routes.startActivity(this, route)
        } else {
            Routes.startActivityForResult(this, route, requestCode)
        }
    }

    override fun setLoadMoreVisibility(visible: Boolean) {
        binding.mapSummaryGalleryLoadMoreText.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Resets the counters first. It then either fetches the map fragment saved by
     * onSaveInstanceState along with the saved selection, total and flags, or creates and adds a
     * fresh fragment. The initialised listener is registered in both branches, so it always points
     * at this activity instance.
     */
    private fun initialise(saveInstanceState: Bundle?) {
        resetActivity()

        if (saveInstanceState != null) {
            mapFragment = fragmentManager
                .getFragment(saveInstanceState, MAP_FRAGMENT_KEY) as MapFragmentWithCallback
            setMapInitialisedListener()
            currentPosition = saveInstanceState.getInt(SELECTED_POSITION_KEY, 0)
            totalAvailable = saveInstanceState.getLong(TOTAL_AVAILABLE_KEY, 0)
            isViewPreferenceChanged = saveInstanceState.getBoolean(VIEW_PREFERENCE_CHANGED_KEY,
                false)
            mapAnimatedForResults = saveInstanceState.getBoolean(MAP_SUMMARY_ANIMATED)
        } else {
            mapFragment = MapFragmentWithCallback()
            // Keeps the fragment alive across configuration changes, so restoration finds the same
            // instance under MAP_FRAGMENT_KEY.
            mapFragment.retainInstance = true
            setMapInitialisedListener()

            val fragmentManager = fragmentManager
            val ft = fragmentManager.beginTransaction()

            ft.add(R.id.map_container, mapFragment, MAP_FRAGMENT_KEY)
                .commit()
        }

        if (CollectionUtil.isNotEmpty(null)) {
            galleryNeedsOffsetReset = true
        }

        initialiseView()
        initialiseActionBar()
    }

    private fun initialiseView() {
        Debug.debug("Initialising property search view.")
        binding.mapTitleBar.searchDescriptionHeader.visibility = View.VISIBLE
        initialiseGalleryView()
    }

    private fun initialiseMapView(map: GoogleMap) {
        // The map starts over the United Kingdom unless it has already been fitted to results, so
        // a restored map keeps its view.
        if (!mapAnimatedForResults) {
            googleMapsService.moveMapToUnitedKingdom(map)
        }
        googleMapsService.lockMapRotation( map)

        map.setOnMarkerClickListener { marker ->
            if (isMapListenerEnabled) {
                disableListeners()
                carouselTrackingEnabled = false

                // The marker's index is used directly as the gallery position, which assumes
                // markers were added in gallery order.
                val markerNumber =
                    markers.getMarkerIndex(marker.position)
                val propertySummary =
                    markers.getItemByMarkerId(marker.position)
                        as PropertySummary
                presenter.mapPinSelected(
                    propertySummary.toPropertyInfo(),
                    markerNumber
                )

                binding.mapSummaryGallery.setSelection(markerNumber)
                enableListeners()
                true
            } else {
                false
            }
        }
        // Returning false lets the map still perform its default my-location behaviour after the
        // presenter is told.
        map.setOnMyLocationButtonClickListener {
            presenter.onMyLocationClicked()
            false
        }

        fadeOutSearchHereButton()
        map.setOnCameraChangeListener(this)
        initialiseSearchHereButton()
    }

    private fun initialiseSearchHereButton() {
        // The button is disabled on tap so a second tap can't start an overlapping search, and the
        // map is cleared before the area search begins.
        binding.mapSearchHereButton.setOnClickListener {
            binding.mapSearchHereButton.isEnabled = false
            performMapAreaSearch()
        }
    }

    private fun performNewSearch() {
        // Resets the counters before asking the presenter for a fresh search.
        resetSearch()
        presenter.performSearch()
    }

    private fun setMapInitialisedListener() {
        mapFragment.setOnMapFragmentInitialisedListener { map ->
            initialiseMapView(map)
        }
    }

    private fun createCameraUpdate(results: PropertySearchResults): CameraUpdate {
        val searchArea = results.searchArea
        val southWest = LatLng(searchArea.southLatitude, searchArea.westLongitude)
        val northEast = LatLng(searchArea.northLatitude, searchArea.eastLongitude)
        val bounds = LatLngBounds(southWest, northEast)

        // The 10 is the padding in pixels kept between the search area bounds and the map edges.
        return CameraUpdateFactory.newLatLngBounds(bounds, 10)
    }

    private fun animateToMarker(marker: Marker) {
        mapFragment.getMapAsync { googleMap ->
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        }
    }

    private fun selectMarker(marker: Marker) {
        // Recording the marker lets the next selection restore its normal icon.
        marker.setIcon(mapIcons.getPropertyMapIcon(true))
        markers.setLastSelectedMarker(marker)
    }

    private fun deselectMarker(marker: Marker) {
        marker.setIcon(mapIcons.getPropertyMapIcon(false))
    }

    private fun initialiseGalleryView() {
        // Sets up the loading footer with a single-tap listener that does nothing.
        viewHelper.initialiseSearchResultsFooterView(
            this,
            galleryAdapter.getLoadingPropertiesView(),
            LOADING_VIEW_HEIGHT_DIPS,
            object : OnSingleTapListener() {
                public override fun onSingleTap(v: View) {
                    // Tapping the footer does nothing here.
                }
            }
        )

        binding.mapSummaryGallery.adapter = galleryAdapter
        binding.mapSummaryGallery
            .onItemClickListener = object : OnItemSingleTapListener() {
            override fun onItemSingleTap(
                parent: AdapterView<*>, view: View,
                position: Int, id: Long
            ) {
                // Taps are ignored while results are being rebuilt.
                if (isSummaryGalleryListenerEnabled) {
                    showPropertyDetails(parent, position)
                }
            }
        }

        binding.mapSummaryGallery.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int,
                                        id: Long) {
                // Positions at or beyond the number of summaries held are ignored, as is any
                // selection while results are being rebuilt.
                if (isSummaryGalleryListenerEnabled && position < galleryAdapter.size()) {
                    selectMapItem(position)
                    trackCarouselPosition(position)
                }
            }

            // Hides the premium tab at once, without the slide-out animation.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.mapSummaryPremiumDisplayText.visibility = View.GONE
            }
        }

        binding.mapNoResultsLayout.mapNoResultsView
            .setOnClickListener(object : OnSingleTapListener() {
                public override fun onSingleTap(v: View) {
                    handleOpenSearch()
                }
            })

        // Flags the first refresh to realign the gallery's left offset.
        galleryNeedsOffsetReset = true
        enableListeners()
    }

    /**
     * Skips exactly one report after a marker tap, then resumes reporting slides.
     */
    private fun trackCarouselPosition(position: Int) {
        if (carouselTrackingEnabled) {
            presenter.carouselSlid(position)
        } else {
            carouselTrackingEnabled = true
        }
    }

    /**
     * Swaps the highlight from the previous marker to the one at the selected summary's location
     * and pans the camera to it. It then requests the next page when the selection reaches the
     * last gallery slot while more results exist. For example, with 20 fetched and 2 unmapped
     * there are 18 slots, so selecting position 17 loads more.
     */
    private fun selectMapItem(position: Int) {
        val selectedPropertySummary =
            galleryAdapter.getItem(position) as PropertySummary?

        if (markers.hasLastSelectedMarker() &&
            markers.lastSelectedMarkerItem() as PropertySummary?
            != null
        ) {
            deselectMarker(markers.getLastSelectedMarker())
        }

        val propertyMarker =
            markers.getMarkerByLocation(
                googleMapsService.latLngFromMapPin(selectedPropertySummary))
        // Nothing is highlighted when no marker exists at the summary's location.
        if (propertyMarker != null && selectedPropertySummary != null) {
            selectMarker(propertyMarker)
            animateToMarker(propertyMarker)
        }

        if (position >= (totalFetchedResults - numberUnmappedResults) - 1 &&
            hasMoreResultsAvailable) {
            presenter.loadNextPage()
        }

        handlePremiumDisplayTab(position)
    }

    private fun handlePremiumDisplayTab(position: Int) {
        // Out-of-range positions and an empty gallery hide the tab. A premium summary shows its
        // sticker name in upper case, falling back to the default sticker text when that name is
        // null or blank.
        if (position < galleryAdapter.count && !galleryAdapter.isEmpty) {
            val selectedPropertySummary =
                galleryAdapter.getItem(position) as PropertySummary?
            if (selectedPropertySummary != null) {
                if (selectedPropertySummary.isPremiumDisplay) {
                    var premiumDisplayText: String? =
                        selectedPropertySummary.premiumDisplayStickerName
                    if (premiumDisplayText.isNullOrBlank()) {
                        premiumDisplayText = getString(R.string.premium_listing_sticker)
                    }
                    binding.mapSummaryPremiumDisplayText
                        .text = premiumDisplayText
                        ?.uppercase(Locale.getDefault())
                    showPremiumDisplayTab()
                } else {
                    hidePremiumDisplayTab()
                }
            }
        } else {
            hidePremiumDisplayTab()
        }
    }

    private fun showPremiumDisplayTab() {
        val mapSummaryPremiumDisplayText =
            binding.mapSummaryPremiumDisplayText
        mapSummaryPremiumDisplayText.visibility = View.VISIBLE
        mapSummaryPremiumDisplayText.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_premium_display_tab_in_from_bottom
            )
        )
    }

    private fun hidePremiumDisplayTab() {
        val mapSummaryPremiumDisplayText =
            binding.mapSummaryPremiumDisplayText
        // Only a visible tab is animated out, so repeated hides don't replay the animation.
        if (View.GONE != mapSummaryPremiumDisplayText.visibility) {
            mapSummaryPremiumDisplayText.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.slide_premium_display_tab_out_from_bottom
                )
            )
            mapSummaryPremiumDisplayText.visibility = View.GONE
        }
    }

    private fun handleUpNavigation() {
        onBackPressed()
    }

    private fun handleOpenSearch() {
        presenter.changeSearchCriteria()
    }

    private fun handleSortResults() {
        presenter.showSortOptions()
    }

    private fun handleSaveSearch() {
        presenter.saveSearch()
    }

    private fun handleEditSavedSearch() {
        presenter.editSavedSearch()
    }

    private fun handleCreateAlert() {
        // Creating an alert goes through the same presenter call as saving a search.
        presenter.saveSearch()
    }

    private fun handleShowListResults() {
        // Records that the user changed the view before the presenter switches to the list view.
        isViewPreferenceChanged = true
        presenter.selectViewType(ResultsViewType.LIST_VIEW)
    }

    private fun handleShowGalleryResults() {
        isViewPreferenceChanged = true
        presenter.selectViewType(ResultsViewType.GALLERY_VIEW)
    }

    private fun handleSatelliteView() {
        mapFragment.getMapAsync { googleMap ->
            googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        invalidateOptionsMenu()
    }

    private fun handleMapView() {
        mapFragment.getMapAsync { googleMap ->
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        invalidateOptionsMenu()
    }

    private fun showPropertyDetails(parent: AdapterView<*>, position: Int) {
        // The last adapter position never opens details. For example, with a count of 11, only
        // positions 0 to 9 do.
        if (position < galleryAdapter.getCount() - 1) {
            val property = parent.getItemAtPosition(position) as PropertySummary
            presenter.selectProperty(property, SearchResultContent.MapCarousel, position, false)
        }
    }

    override fun setSearchDescription(
        criteria: PropertySearchCriteria,
        totalAvailable: Int
    ) {
        // The formatter splits the criteria description into two lines. The first is shown in
        // bold, and the second is hidden when empty.
        val descriptionLines =
            descriptionFormatter.splitDescriptionFor(criteria)

        binding.mapTitleBar.searchDescriptionLine1.apply {
            text = descriptionLines.first
            setTypeface(typeface, Typeface.BOLD)
        }

        binding.mapTitleBar.searchDescriptionLine2.apply {
            if (descriptionLines.second.isEmpty()) {
                visibility = View.GONE
            } else {
                text = descriptionLines.second
                visibility = View.VISIBLE
            }
        }
    }

    private fun handleResult(results: PropertySearchResults) {
        // Listeners stay off while the page is applied. The no-results state, the footer and the
        // counters are then recomputed, and the presenter decides whether to show load-more.
        // Summaries go into the gallery straight away, but markers and camera movement wait until
        // the map has loaded at least once.
        disableListeners()
        fadeOutSearchHereButton()

        val availableResultsCount = results.availableResultsCount
        if (availableResultsCount > 0) {
            addPropertiesToGallery(results)

            if (mapLoaded) {
                initialiseMapAndSetGalleryPosition(results)
            } else {
                mapFragment.getMapAsync { googleMap ->
                    googleMap.setOnMapLoadedCallback {
                        mapLoaded = true
                        initialiseMapAndSetGalleryPosition(results)
                    }
                }
            }
        } else {
            // An empty page means nothing more can be fetched.
            hasMoreResultsAvailable = false
        }

        if (isNoResults) {
            showNoResultsView()
        } else {
            hideNoResultsView()
        }
        updateMoreResultsAvailable(results)
        refreshTabsAndCounters(results.availableResultsCount)

        presenter.setLoadMoreVisibility(hasMoreResultsAvailable)
    }

    private fun initialiseMapAndSetGalleryPosition(results: PropertySearchResults) {
        // Fits the camera and places markers, then restores a gallery selection. When fewer
        // summaries were mapped than received, the adapter is refreshed and the current selection
        // kept; otherwise the selection moves back one slot. Finally the my-location layer is
        // enabled or requested.
        animateMapToSearchResults(results)
        val hasDiscrepancy = handleListingsDiscrepancy(results)
        if (hasDiscrepancy) {
            galleryAdapter.notifyDataSetChanged()
            binding.mapSummaryGallery
                .setSelection(binding.mapSummaryGallery.selectedItemPosition)
        } else {
            binding.mapSummaryGallery
                .setSelection(binding.mapSummaryGallery.selectedItemPosition - 1)
        }
        setMyLocation()
    }

    @SuppressLint("MissingPermission")
    private fun setMyLocation() {
        // Both location permissions must already be granted to show the my-location layer;
        // otherwise they are requested with code 0, and the answer arrives in
        // onRequestPermissionsResult.
        mapFragment.getMapAsync { googleMap ->
            if (permissionHandler.isPermissionGranted(this, permission.ACCESS_FINE_LOCATION)
                &&
                permissionHandler.isPermissionGranted(this, permission.ACCESS_COARSE_LOCATION)) {
                googleMap.isMyLocationEnabled = true
            } else {
                permissionHandler.requestPermissionsForActivity(this,
                    arrayOf(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION),
                    REQUEST_ACCESS_FINE_LOCATION)
            }
        }
    }

    private fun updateMoreResultsAvailable(results: PropertySearchResults) {
        // Compares what the gallery holds with the available count minus unmapped summaries, and
        // shows or hides the loading footer to match.
        hasMoreResultsAvailable = viewHelper.hasMoreSearchResultsAvailable(
            galleryAdapter.getLoadingPropertiesView(),
            currentTotal,
            results.availableResultsCount - numberUnmappedResults
        )
        if (hasMoreResultsAvailable) {
            galleryAdapter.showFooterView()
        } else {
            galleryAdapter.hideFooterView()
        }
    }

    private fun handleListingsDiscrepancy(results: PropertySearchResults): Boolean {
        // Tells the presenter how many summaries were not mapped, and returns true when that is
        // fewer than the summaries in this page.
        val unmappedCount = addPropertiesToMap(results)
        presenter.handleDiscrepancy(unmappedCount)
        return unmappedCount < results.summaries.size
    }

    private fun addPropertiesToGallery(results: PropertySearchResults) {
        // Only summaries with isShowMap true enter the gallery; the rest are counted as unmapped.
        // For example, a page of 25 with 3 unmapped adds 22 items, raises unmapped by 3 and
        // fetched by 25, and leaves more available while fetched stays below the available count.
        var newUnmapped = 0
        for (propertySummary in results.summaries) {
            if (propertySummary.isShowMap) {
                galleryAdapter.add(propertySummary)
            } else {
                newUnmapped++
            }
        }
        numberUnmappedResults += newUnmapped
        totalFetchedResults += results.summaries.size
        hasMoreResultsAvailable = (totalFetchedResults <
                results.availableResultsCount)
        galleryAdapter.notifyDataSetChanged()
        refreshTabsAndCounters(results.availableResultsCount)
    }

    private fun addPropertiesToMap(results: PropertySearchResults): Int {
        // Captures the summary at currentPosition so its marker can be drawn selected; the check
        // below compares by identity, so only that same instance matches.
        var currentlySelectedProperty: PropertySummary? = null
        if (galleryAdapter.size() > 0 &&
            currentPosition < galleryAdapter.size()) {
            currentlySelectedProperty = galleryAdapter
                .getItem(currentPosition) as PropertySummary?
        }
        for (propertySummary in results.summaries) {
            if (propertySummary.isShowMap) {
                markers.addItem(propertySummary)
                // Markers are added in map callbacks, so they can appear after this method has
                // returned, while markers.addItem has already run.
                mapFragment.getMapAsync { googleMap ->
                    addPropertyMapMarker(
                        googleMap = googleMap,
                        propertySummary = propertySummary,
                        selected = currentlySelectedProperty === propertySummary
                    )
                }
            }
        }
        return results.summaries.count { !it.isShowMap }
    }

    private fun addPropertyMapMarker(googleMap: GoogleMap,
                                     propertySummary: PropertySummary, selected: Boolean) {
        val latLng =
            googleMapsService.latLngFromMapPin(propertySummary)
        // Only one marker exists per location, so a second summary at the same coordinates gets
        // none. A null result from addMarker is skipped.
        if (!markers.hasMarkerAtLocation(latLng)) {
            val marker =
                googleMap.addMarker(getPropertyMarkerOptions(latLng, selected))
            if (marker != null) {
                markers.addMarker(marker, latLng, propertySummary)
                if (selected) {
                    markers.setLastSelectedMarker(marker)
                }
            }
        }
    }

    private fun getPropertyMarkerOptions(latLng: LatLng, selected: Boolean): MarkerOptions {
        return MarkerOptions()
            .position(latLng)
            .icon(mapIcons.getPropertyMapIcon(selected))
    }

    /**
     * Resets the paging counters and footer, but leaves the adapter contents alone; clearMap is
     * what empties the gallery and the map.
     */
    private fun resetActivity() {
        hasCleanedUp = false
        totalFetchedResults = 0
        numberUnmappedResults = 0
        hasMoreResultsAvailable = true
        isViewPreferenceChanged = false
        galleryAdapter.notifyDataSetChanged()
        viewHelper.hideSearchResultsLoadingPropertiesView(
            galleryAdapter.getLoadingPropertiesView()
        )
        galleryAdapter.hideFooterView()
        mapViewHelper.refreshGalleryCount(
            galleryAdapter,
            binding.mapSummaryGalleryCountText, totalAvailable
        )
        hideNoResultsView()
    }

    private fun clearMap() {
        // Empties the gallery, the marker list and the map, and allows the next results to move
        // the camera again.
        galleryAdapter.clear()
        galleryAdapter.notifyDataSetInvalidated()
        markers.clear()
        mapFragment.getMapAsync { map -> map.clear() }
        mapAnimatedForResults = false
    }

    private fun disableListeners() {
        isMapListenerEnabled = false
        isSummaryGalleryListenerEnabled = false
    }

    private fun enableListeners() {
        isMapListenerEnabled = true
        isSummaryGalleryListenerEnabled = true
    }

    private fun handleGetMoreProperties() {
        // The number fetched so far, unmapped summaries included, is passed as the paging offset.
        presenter.loadMoreTapped(totalFetchedResults)
    }

    private fun animateMapToSearchResults(results: PropertySearchResults) {
        // The camera only moves for the first non-empty result set after a clear. The flag is set
        // even for an empty set, which blocks later moves until clearMap runs.
        if (!mapAnimatedForResults && !results.summaries.isEmpty()) {
            mapFragment.getMapAsync { googleMap ->
                googleMap.moveCamera(createCameraUpdate(results))
            }
        }
        mapAnimatedForResults = true
    }

    private fun showSavedSearchSuccessfulMessage() {
        Snackbar
            .make(
                /*view = */binding.entirePropertySummaryMapView,
                /*text = */"Saved search successfully!",
                /*duration = */Snackbar.LENGTH_LONG
            ).show()
    }

    private fun showSearchSavedAlreadyDialog() {
        AlertDialog.Builder(this)
            .setTitle("The Search Was Already Saved!")
            .setMessage("No changes were made.")
            .setPositiveButton("OK") { _, _ -> performNewSearch() }
            .show()
    }

    private fun mapUnsaveableSearchCause(cause: MapSearchResultsView.UnsaveableSearchCause): String {
        // Any cause other than property types or furnish types gets the combined message.
        val id = when (cause) {
            MapSearchResultsView.UnsaveableSearchCause.PROPERTY_TYPES -> R.string.cannot_save_search_property_types_body
            MapSearchResultsView.UnsaveableSearchCause.FURNISH_TYPES -> R.string.cannot_save_search_furnish_types_body
            else -> R.string.cannot_save_search_property_furnish_types_body
        }
        return getString(id)
    }

    private fun showSavedSearchDeletedSuccessfullyMessage() {
        Snackbar.make(binding.entirePropertySummaryMapView, "Saved search successfully deleted!", Snackbar.LENGTH_LONG).show()
    }

    private fun showUpdateSavedSearchAlertFrequencySuccessfullyMessage() {
        Snackbar.make(binding.entirePropertySummaryMapView, "Saved search frequency successfully updated!", Snackbar.LENGTH_LONG).show()
    }

    private fun showErrorDialog(title: String, message: String) {
        // The dialog can't be dismissed by Back or an outside tap, and its OK button closes the
        // activity.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .create()
            .show()
    }

    override fun isRotationAllowedForPhones(): Boolean {
        return true
    }

    private fun initialiseActionBar() {
        setTitle(R.string.search_results)
    }

    /**
     * Keys for the saved instance state, activity request codes and the intent extra.
     */
    private companion object {
        private const val MAP_FRAGMENT_KEY = "mapFragment"
        private const val SELECTED_POSITION_KEY = "selectedPosition"
        private const val MAP_SUMMARY_ANIMATED = "mapAnimated"

        private const val VIEW_PREFERENCE_CHANGED_KEY = "viewPreferenceChanged"

        private const val TOTAL_AVAILABLE_KEY = "totalAvailable"

        private const val MAKE_SAVE_SEARCH_REQUEST_CODE = 1
        private const val EDIT_SAVED_SEARCH_REQUEST_CODE = 2
        /**
         * Must match the request code checked in onRequestPermissionsResult.
         */
        private const val REQUEST_ACCESS_FINE_LOCATION = 0

        private const val LOADING_VIEW_HEIGHT_DIPS = 1000

        private const val SEARCH_CRITERIA_EXTRA = "SEARCH_CRITERIA_EXTRA"
    }
}
