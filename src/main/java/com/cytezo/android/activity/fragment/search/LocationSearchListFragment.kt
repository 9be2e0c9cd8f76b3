/*
 * Shows matching locations from type-ahead and full location searches in a list, and turns a
 * tapped row or an exact single match into a selection event on the bus. Bus subscribers record
 * the latest search term, and the two result handlers pass results into
 * displaySearchableLocations, which refills the injected adapter and reveals the list.
 * showResultsList and hideResultsList share the isResultsListVisible flag, so the fade animations
 * and toggle events fire only when the panel's state actually changes. The adapter is bound to the
 * ListView in onActivityCreated, so injection must already have run by then.
 */
package com.cytezo.android.activity.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytezo.android.R
import com.cytezo.android.activity.adapter.location.TypeaheadSearchableLocationAdapter
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.android.activity.fragment.location.SearchableLocationSearchFragment
import com.cytezo.android.activity.fragment.location.event.OnLocationSearchResultsListToggledEvent
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationChangedEvent
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationFocusEvent
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationSelectedEvent
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.locationsearch.domain.entity.LocationSearchResult
import com.cytezo.android.modules.search.domain.SearchNameFormatter
import com.cytezo.android.modules.search.service.location.SearchableLocationResultListener
import com.cytezo.android.modules.search.service.location.TypeAheadResultListener
import com.cytezo.android.modules.typeahead.domain.entity.TypeAheadResult
import com.cytezo.android.utils.CollectionUtil
import com.cytezo.android.utils.helper.view.ProgressDialogHelper
import com.cytezo.android.utils.view.OnItemSingleTapListener

import java.util.Locale
import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class LocationSearchListFragment : SearchableLocationSearchFragment(), TypeAheadResultListener,
    SearchableLocationResultListener {

    @Inject
    lateinit var searchNameFormatter: SearchNameFormatter

    @Inject
    lateinit var disambiguationListAdapter: TypeaheadSearchableLocationAdapter

    @Inject
    lateinit var dialogHelper: ProgressDialogHelper

    /**
     * Set by the change and focus events and read by searchText and by the exact-match check; it
     * stays null until one of those events arrives.
     */
    private var lastSearchTerm: String? = null

    /**
     * Guards showResultsList and hideResultsList so that each animates and posts a toggle event
     * only on a real transition.
     */
    private var isResultsListVisible = false

    override fun inject() {
        // The !! throws if the fragment is not attached to an activity when injection runs.
        val activity = getActivity() as BaseFragmentActivity?
        val rightmoveApplication = activity!!.application as RightmoveApplication
        rightmoveApplication.getActivityComponent(activity).inject(this)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.location_search_list_fragment, viewGroup, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // configView calls requireView, so it can only run once onCreateView has returned a view.
        configView()
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(event: OnSearchLocationChangedEvent) {
        // Deleting the term hides and clears the list but leaves lastSearchTerm at its previous
        // value.
        if (event.isSearchTermDeleted) {
            hideResultsList()
        } else {
            lastSearchTerm = event.searchTerm
        }
    }


    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(event: OnSearchLocationFocusEvent) {
        lastSearchTerm = event.searchTerm
    }

    override fun onDestroyView() {

        // Resetting the flag makes the next showResultsList on a recreated view animate and post
        // its event again.
        isResultsListVisible = false

        clearDisambiguationListView()
        clearDisambiguationListView()

        super.onDestroyView()
    }

    private fun configView() {
        val view = requireView()
        val locationList = view.findViewById<ListView>(R.id.location_list)
        locationList.adapter = disambiguationListAdapter
    }

    private fun clearDisambiguationListView() {
        disambiguationListAdapter.clear()
        disambiguationListAdapter.notifyDataSetChanged()
    }

    /**
     * Formatted form of lastSearchTerm, used to build the type-ahead highlight text and the
     * not-found message.
     */
    private val searchText: String
        get() = searchNameFormatter.replaceInvalidCharacters(lastSearchTerm)

    private fun displaySearchableLocations(
        searchableLocations: List<SearchableLocation>?,
        searchTerm: String,
        isTypeAhead: Boolean
    ) {
        // Clearing first stops rows from one result set piling onto the next.
        clearDisambiguationListView()

        // The !! throws on a null list, while an empty list only hides the panel.
        if (CollectionUtil.isNotEmpty(searchableLocations!!)) {
            // Passing !isTypeAhead shows the disambiguation label for full search results only.
            showResultsList(!isTypeAhead)

            val locationList = requireView().findViewById<ListView>(R.id.location_list)
            // The click listener is replaced on every display, and OnItemSingleTapListener routes
            // single taps to selectSearchLocation.
            locationList.onItemClickListener = object : OnItemSingleTapListener() {
                override fun onItemSingleTap(parent: AdapterView<*>, v: View, pos: Int, id: Long) {
                    selectSearchLocation(pos)
                }
            }

            // show the location list if it's not already visible
            if (requireView().findViewById<ListView>(R.id.location_list).visibility != View.VISIBLE) {
                requireView().findViewById<ListView>(R.id.location_list).visibility =
                    View.VISIBLE
            }

            if (!isTypeAhead) {

                // show the disambiguation label if not already visible
                if (requireView().findViewById<TextView>(R.id.location_disambiguation_text).visibility != View.VISIBLE) {
                    requireView().findViewById<TextView>(R.id.location_disambiguation_text).visibility =
                        View.VISIBLE
                }
            } else {
                requireView().findViewById<TextView>(R.id.location_disambiguation_text).visibility =
                    View.GONE
            }

            for (sl in searchableLocations) {
                val locationName =
                    searchNameFormatter.replaceInvalidCharacters(sl.name).uppercase(Locale.getDefault())
                val text = searchTerm.uppercase(Locale.getDefault())
                // Type-ahead keeps only names whose cleaned, upper-cased form starts with the
                // upper-cased term, so "LON" keeps "London" but drops "East London". Full searches
                // add every location.
                if (locationName.startsWith(text) || !isTypeAhead) {
                    disambiguationListAdapter.add(sl)
                }
            }

            disambiguationListAdapter.notifyDataSetChanged()
            // Scrolls back to the first row so a new result set is not shown mid-list.
            requireView().findViewById<ListView>(R.id.location_list).setSelectionFromTop(0, 0)
        } else {
            hideResultsList()
        }
    }

    private fun selectSearchLocation(pos: Int) {
        // pos indexes the adapter, which holds only the rows that passed the filter, so it matches
        // the tapped row.
        val selectedLocation =
            disambiguationListAdapter.getItem(pos) as SearchableLocation
        bus.post(OnSearchLocationSelectedEvent(selectedLocation))
        // Only the ListView is hidden here and the flag stays true, so the next display call makes
        // the list visible again without a fade or toggle event.
        requireView().findViewById<ListView>(R.id.location_list).visibility = View.GONE
    }

    private fun showResultsList(isResultsListVisible: Boolean) {
        // The parameter shadows the field. The field guards the transition, while the parameter
        // decides whether the disambiguation label is shown.
        if (!this.isResultsListVisible) {

            // show the location search results with a fade in animation
            requireView().findViewById<View>(R.id.location_results_list_view).startAnimation(
                AnimationUtils
                    .loadAnimation(activity, R.anim.fade_in)
            )
            requireView().findViewById<RelativeLayout>(R.id.location_results_list_view).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.location_disambiguation_text).visibility =
                if (isResultsListVisible) View.VISIBLE else View.GONE
            this.isResultsListVisible = true

            bus.post(OnLocationSearchResultsListToggledEvent(this.isResultsListVisible))
        }
    }

    private fun hideResultsList() {
        if (isResultsListVisible) {

            // hide the location search results with a fade out animation
            requireView().findViewById<View>(R.id.location_results_list_view).startAnimation(
                AnimationUtils
                    .loadAnimation(activity, R.anim.fade_out)
            )
            requireView().findViewById<RelativeLayout>(R.id.location_results_list_view).visibility =
                View.GONE

            // Hiding the panel also empties the adapter, so stale rows do not reappear on the next
            // show.
            clearDisambiguationListView()

            isResultsListVisible = false
            bus.post(OnLocationSearchResultsListToggledEvent(this.isResultsListVisible))
        }
    }

    override fun handleTypeAheadResult(typeAheadResult: TypeAheadResult) {
        // The !! throws when the result carries no list, while an empty list just hides the panel.
        if (typeAheadResult.searchableLocations!!.isEmpty()) {
            hideResultsList()
        } else {
            // The highlight text comes from the stored term and not from the result, then gets the
            // same character cleaning that the name filter applies.
            val searchName = searchNameFormatter.getSearchName(searchText)
            val textToHighlight = searchNameFormatter.replaceInvalidCharacters(searchName)
            displaySearchableLocations(typeAheadResult.searchableLocations, textToHighlight, true)
        }
    }

    override fun handleSearchableLocationSearchResult(result: LocationSearchResult) {
        // The progress dialog is dismissed before any branch, so it never stays up behind the list
        // or alert.
        dialogHelper.dismissCurrentDialog()
        if (result.searchableLocations!!.isNotEmpty()) {
            val location = result.searchableLocations?.get(0)

            val locationName = searchNameFormatter.getSearchName(location?.name)
            val searchTerm = searchNameFormatter.getSearchName(lastSearchTerm)
            // Selects automatically when there is exactly one result and its formatted name equals
            // the formatted term, ignoring case. For example, one result "Leeds" for a typed
            // "leeds" posts a selection without showing the list, while two results go to the
            // list.
            if (result.searchableLocations!!.size == 1 && locationName.equals(
                    searchTerm, ignoreCase = true
                )
            ) {
                bus.post(OnSearchLocationSelectedEvent(location!!))
            } else {
                // With isTypeAhead false, the first result's name passed as the term does not
                // filter anything, so every result is listed.
                displaySearchableLocations(result.searchableLocations, locationName!!, false)
            }
        } else {
            // An empty result hides the label and shows a not-found alert, with searchText placed
            // into the message's format string.
            requireView().findViewById<TextView>(R.id.location_disambiguation_text).visibility =
                View.GONE

            val noLocationsResultsMessage = getString(R.string.no_location_results_msg)
            val message = String.format(noLocationsResultsMessage, searchText)

            dialogHelper.createDefaultAlertDialog(
                activity, getString(R.string.location_not_found_header), message
            ).show()
        }
    }

    override fun handleSearchableLocationSearchFailed(throwable: Throwable) {
        dialogHelper.dismissCurrentDialog()
        // A failed search shows the same not-found alert as an empty result.
        val noLocationsResultsMessage = getString(R.string.no_location_results_msg)
        val message = String.format(noLocationsResultsMessage, searchText)

        dialogHelper.createDefaultAlertDialog(
            activity, getString(R.string.location_not_found_header), message
        ).show()
    }

    override fun handleError(throwable: Throwable) {

    }

}
