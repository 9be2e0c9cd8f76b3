/*
 * Shows recent location searches in a list with a clear-all footer button. Each resume asks the
 * controller for recent locations and shows a progress bar. The controller answers through
 * handleRecentLocations or handleRecentLocationsSearchFailed, which refill the adapter or show an
 * error. Tapping a row posts the chosen location on the bus. Clearing, after a yes/no dialog,
 * empties the adapter and asks the controller to drop its stored searches.
 */
package com.cytezo.android.activity.fragment.location

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.ProgressBar

import com.cytezo.android.R
import com.cytezo.android.activity.adapter.location.RecentSearchableLocationAdapter
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationSelectedEvent
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.search.domain.location.RecentSearchLocation
import com.cytezo.android.modules.search.service.location.RecentLocationListener
import com.cytezo.android.utils.helper.view.ProgressDialogHelper
import com.cytezo.android.utils.view.OnItemSingleTapListener
import com.cytezo.android.utils.view.OnSingleTapListener

class RecentLocationsListFragment : SearchableLocationSearchFragment(), RecentLocationListener {

    /**
     * Filled by the activity component in inject(); because both are lateinit, reading either
     * before then throws.
     */
    lateinit var recentLocationListAdapter: RecentSearchableLocationAdapter
    lateinit var dialogHelper: ProgressDialogHelper

    /**
     * Created in configView and null until then, which is why every use goes through a safe call.
     */
    private var listFooter: View? = null
    private var clearRecentSearchesButton: Button? = null

    /**
     * The cast to the application class throws if the fragment has no activity, so this must run
     * while attached.
     */
    override fun inject() {
        (activity as BaseFragmentActivity?).let {
            (it?.application as RightmoveApplication).getActivityComponent(it).inject(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the view!! calls inside configView find the inflated layout.
        configView(getLayoutInflater(savedInstanceState))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.recent_locations, container, false)


    override fun onDestroyView() {
        clearRecentLocationsList()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects whatever the controller holds when the
        // screen returns.
        refresh()
    }

    /**
     * Clearing before addAll replaces the contents instead of appending, so a repeated callback
     * does not duplicate rows. The clear button shows only for a non-empty result, so zero
     * locations hides it.
     */
    override fun handleRecentLocations(locations: List<RecentSearchLocation>) {
        recentLocationListAdapter.clear()
        recentLocationListAdapter.addAll(locations)
        view?.findViewById<ListView>(R.id.recentLocationsList)?.adapter = recentLocationListAdapter
        recentLocationListAdapter.notifyDataSetChanged()
        clearRecentSearchesButton?.visibility = if (!locations.isEmpty()) View.VISIBLE else View.GONE
        view?.findViewById<ProgressBar>(R.id.recentLocationsProgressBar)?.visibility = View.GONE
        dialogHelper.dismissCurrentDialog()
    }

    /**
     * The spinner is hidden only if the view still exists, but the error dialog is shown either
     * way.
     */
    override fun handleRecentLocationsSearchFailed(e: Exception) {
        view?.let {
            it.findViewById<ProgressBar?>(R.id.recentLocationsProgressBar)?.visibility = View.GONE
        }
        dialogHelper.showErrorDialog(activity, e)
    }

    fun handleRecentSearchLocationSelected(position: Int) {
        // The adapter item at this position must be a SearchableLocation, or the cast throws
        // ClassCastException.
        val selectedLocation = recentLocationListAdapter.getItem(position) as SearchableLocation
        trackRecentLocationSelected()
        bus.post(OnSearchLocationSelectedEvent(selectedLocation))
    }

    /**
     * Throws if called while the fragment has no view. The spinner stays visible until one of the
     * handle callbacks hides it.
     */
    fun refresh() {
        controller.requestRecentLocations(this)
        view!!.findViewById<ProgressBar>(R.id.recentLocationsProgressBar).visibility = View.VISIBLE
    }

    private fun configView(layoutInflater: LayoutInflater) {
        // Inflated without a parent because the ListView attaches it itself as a footer.
        listFooter = layoutInflater.inflate(R.layout.clear_recent_searches_button, null)
        clearRecentSearchesButton = listFooter?.findViewById<View>(R.id.clear_recent_searches_button) as Button
        // The footer is added here, before handleRecentLocations first assigns the adapter.
        view!!.findViewById<ListView>(R.id.recentLocationsList).apply {
            addFooterView(listFooter)
            setOnItemClickListener(object : OnItemSingleTapListener() {
                override fun onItemSingleTap(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    handleRecentSearchLocationSelected(position)
                }
            })
        }
        // Ask for confirmation before wiping the recent locations
        clearRecentSearchesButton?.setOnClickListener(object : OnSingleTapListener() {
            override fun onSingleTap(v: View) {
                dialogHelper.createYesNoDialog(activity,
                        getString(R.string.clear_locations_confirm_message),
                        DialogInterface.OnClickListener { _, _ ->
                            trackClearRecentLocations()
                            // The visible list is emptied at once, and then the controller is
                            // asked to clear its stored searches.
                            clearRecentLocationsList()
                            clearRecentSearchesCache()
                        })
                        .show()
            }
        })
    }

    /**
     * Logged before the clear runs, using the features action and the clear-recent-locations
     * label.
     */
    fun trackClearRecentLocations() {
        googleAnalyticsTracker.trackEvent(googleAnalyticsCategory, R.string.ga_features_action, R.string.ga_clear_recent_locations_label)
    }

    private fun trackRecentLocationSelected() {
        googleAnalyticsTracker.trackEvent(googleAnalyticsCategory, R.string.ga_features_action,
                R.string.ga_recent_location_label)
    }

    fun clearRecentSearchesCache() {
        controller.clearRecentSearches()
    }

    /**
     * Also called from onDestroyView, so the adapter is left empty and the clear button hidden
     * when the view goes away.
     */
    fun clearRecentLocationsList() {
        recentLocationListAdapter.clear()
        recentLocationListAdapter.notifyDataSetChanged()
        clearRecentSearchesButton?.visibility = View.GONE
    }

}
