/*
 * Fills in the sale screen for SavedSearchFragment: it reports Channel.BUY, inflates the sale
 * layout and exposes its recycler view, progress bar, empty view and buttons for the base class to
 * drive. The starting list passes through the companion rather than fragment arguments, and the
 * base class reads it back in onStart and onResume.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.databinding.SaleSavedSearchListLayoutBinding
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.savesearch.entity.SavedSearch

class SaleSavedSearchFragment : SavedSearchFragment() {

    private var _binding: SaleSavedSearchListLayoutBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; any view property or showLoading call
     * outside that window throws IllegalArgumentException.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override val savedSearchesSigninButton: Button
        get() = binding.saleNoSavedSearchView.savedSearchesSigninButton

    override val savedSearchesStartSearchButton: Button
        get() = binding.saleNoSavedSearchView.savedSearchesStartSearchButton

    /**
     * Looks up the activity component through the application and injects this fragment; both
     * casts throw if the host is not a BaseFragmentActivity in a RightmoveApplication.
     */
    override fun inject() {
        val activity = activity as BaseFragmentActivity
        val application = activity.application as RightmoveApplication
        application.getActivityComponent(activity)
            .inject(this)
    }

    override val channel: Channel
        get() = Channel.BUY

    companion object {
        var savedSearchList: List<SavedSearch> = emptyList()

        fun newInstance(list: List<SavedSearch>): SaleSavedSearchFragment {
            val fragment = SaleSavedSearchFragment()
            // Overwrites the list shared by every SaleSavedSearchFragment, so a second call also
            // changes what earlier instances return from list.
            savedSearchList = list
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SaleSavedSearchListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override val recyclerView: RecyclerView get() = binding.saleSavedSearchRecyclerView

    override val noSearchView: View get() = binding.saleNoSavedSearchView.root

    override val list: List<SavedSearch> get() = savedSearchList
}
