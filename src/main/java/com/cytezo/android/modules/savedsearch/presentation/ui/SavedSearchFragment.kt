/*
 * Hosts the saved-search list screen shared by the rent and sale fragments, which supply the
 * channel, views and starting list while this class owns the adapter and a presenter. The
 * presenter is built in onActivityCreated, so presenterFactory must be assigned before then.
 * onStart builds the adapter, hands the list to the presenter and wires the empty-page buttons,
 * and onResume passes the list again. Card clicks, deletes and frequency changes reach this class
 * as the adapter's listener and go straight on to the presenter. The presenter calls back through
 * the view methods to show lists, dialogs, errors or navigation.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.R
import com.cytezo.android.activity.fragment.BaseFragment
import com.cytezo.android.databinding.AlertDialogCheckboxViewBinding
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.savedsearch.presentation.presenter.SavedSearchListPresenter
import com.cytezo.android.modules.savedsearch.presentation.ui.adapter.SavedSearchListAdapter
import com.cytezo.android.modules.user.domain.Frequency
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.Route
import com.cytezo.routes.Routes

abstract class SavedSearchFragment : BaseFragment(), SavedSearchListView, SavedSearchCardClickListener {

    lateinit var presenterFactory: SavedSearchListPresenter.Factory
    protected abstract val channel: Channel
    protected abstract val recyclerView: RecyclerView
    abstract override fun showLoading()
    abstract override fun hideLoading()
    protected abstract val savedSearchesSigninButton: Button
    protected abstract val savedSearchesStartSearchButton: Button
    protected abstract val noSearchView: View
    protected abstract val list: List<SavedSearch>

    /**
     * Null when the host activity does not implement SavedSearchesLoadedListener, in which case
     * the loaded notifications are skipped.
     */
    private val savedSearchesLoadedListener get() = activity as? SavedSearchesLoadedListener
    private lateinit var adapter: SavedSearchListAdapter
    private lateinit var presenter: SavedSearchListPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = presenterFactory.create(this, channel)
    }

    /**
     * setRecyclerView runs first so the adapter exists before the presenter is handed the list and
     * can call showList, which uses it; each start replaces the adapter with a fresh one.
     */
    override fun onStart() {
        super.onStart()
        setRecyclerView()
        presenter.loadSavedSearches(list)
        setEmptyPageActionListener()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumed(list)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onSavedSearchListEmpty() = presenter.onSavedSearchListEmpty()

    override fun onFrequencyDropdownOpened() = presenter.onFrequencyDropdownOpened()

    /**
     * The checkbox state is read when OK is tapped, not when the dialog opens, so the presenter
     * gets whatever the user left ticked; Cancel and an absent activity both leave the saved
     * search untouched.
     */
    override fun showDeleteConfirmationDialog(savedSearchId: Int) {
        activity?.let {
            val checkboxBinding = AlertDialogCheckboxViewBinding.inflate(it.layoutInflater)
            AlertDialog.Builder(it)
                .setMessage(it.getString(R.string.saved_search_delete_title_message))
                .setView(checkboxBinding.root)
                .setPositiveButton(it.getString(R.string.ok)) { _, _ ->
                    presenter.confirmDeleteSavedSearch(savedSearchId, checkboxBinding.checkboxCheckbox.isChecked)
                }
                .setNegativeButton(it.getString(R.string.cancel)) { _, _ ->
                    // Do nothing
                }
                .create()
                .show()
        }
    }

    override fun showDeleteSavedSearchError(savedSearchId: Int) {
        activity?.let { activity ->
            activity.createDialog(
                message = getString(R.string.saved_searches_delete_error_title),
            )?.show()
        }
    }

    override fun showUpdateFrequencyError(selectedFrequency: Frequency, savedSearch: SavedSearch) {
        activity?.let { activity ->
            activity.createDialog(
                message = getString(R.string.saved_search_update_try_again_frequency_error_message),
                positiveButtonString = getString(R.string.ok),
            )?.show()
        }
    }

    override fun showUpdateFrequencyApiError() {
        activity?.let { activity ->
            activity.createDialog(
                message = getString(R.string.saved_searches_updating_error_title),
                negativeButtonString = getString(R.string.cancel),
            )?.show()
        }
    }

    /**
     * Removes only the deleted card from the adapter rather than reloading, then tells the host
     * activity the list changed and shows the delete confirmation snackbar.
     */
    override fun updateSavedSearchList(savedSearchId: Int) {
        adapter.removeSavedSearchFromList(savedSearchId)
        savedSearchesLoadedListener?.savedSearchesLoaded()
        showSnackbar(R.string.saved_search_delete_confirmation, 0)
    }

    override fun onSavedSearchClicked(savedSearch: SavedSearch) = presenter.selectSavedSearch(savedSearch)

    override fun onSavedSearchDelete(savedSearchId: Int) = presenter.onSavedSearchDelete(savedSearchId)

    override fun onFrequencyChanged(selectedFrequency: Frequency, savedSearch: SavedSearch) =
        presenter.onFrequencyChanged(selectedFrequency, savedSearch)

    /**
     * Replaces the adapter contents with the given list and redraws every row; the empty view is
     * hidden even if the list is empty, since showNoSavedSearchView is the path for that case.
     */
    override fun showList(list: List<SavedSearch>) {
        savedSearchesLoadedListener?.savedSearchesLoaded()
        noSearchView.visibility = View.GONE
        adapter.setSavedSearch(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * A non-null requestCode launches the route for a result so the host activity gets the reply;
     * with no activity attached nothing happens.
     */
    override fun navigateTo(route: Route, requestCode: Int?) {
        if (requestCode != null) {
            activity?.let { Routes.startActivityForResult(it, route, requestCode) }
        } else {
            activity?.let { Routes.startActivity(it, route) }
        }
    }

    /**
     * Unlike showUserNotLoggedIn, this hides the sign-in button, leaving only the start-search
     * action on the empty view.
     */
    override fun showNoSavedSearchView() {
        noSearchView.visibility = View.VISIBLE
        savedSearchesSigninButton.visibility = View.GONE
    }

    override fun showUserNotLoggedIn() {
        noSearchView.visibility = View.VISIBLE
        savedSearchesSigninButton.visibility = View.VISIBLE
    }

    private fun setEmptyPageActionListener() {
        savedSearchesSigninButton.setOnClickListener { presenter.navigateToSignIn() }
        savedSearchesStartSearchButton.setOnClickListener { navigateToSearch() }
    }

    private fun setRecyclerView() {
        adapter = SavedSearchListAdapter(this)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    private fun navigateToSearch() = presenter.navigateToPropertySearch()
}
