/*
 * Supplies the rent channel, its layout, the empty-view buttons and the starting list to
 * SavedSearchFragment, which runs the presenter and adapter through these overrides. Every
 * view-backed property reads the binding, so it is valid only between onCreateView and
 * onDestroyView.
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
import com.cytezo.android.databinding.RentSavedSearchListLayoutBinding
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.savesearch.entity.SavedSearch

class RentSavedSearchFragment : SavedSearchFragment() {

    private var _binding: RentSavedSearchListLayoutBinding? = null
    /**
     * Throws IllegalArgumentException when read before onCreateView or after onDestroyView, where
     * _binding is null.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override val savedSearchesSigninButton: Button
        get() = binding.rentNoSavedSearchView.savedSearchesSigninButton

    override val savedSearchesStartSearchButton: Button
        get() = binding.rentNoSavedSearchView.savedSearchesStartSearchButton

    /**
     * Injects this fragment through the activity component obtained from the application; both
     * casts throw if the host activity or its application is of another type.
     */
    override fun inject() {
        val activity = activity as BaseFragmentActivity
        val application = activity.application as RightmoveApplication
        application.getActivityComponent(activity)
            .inject(this)
    }

    override val channel: Channel
        get() = Channel.RENT

    companion object {
        /**
         * Held in the companion, so one list is shared by all RentSavedSearchFragment instances,
         * and each newInstance call overwrites what the list property returns.
         */
        var savedSearchList: List<SavedSearch> = emptyList()

        fun newInstance(list: List<SavedSearch>): RentSavedSearchFragment {
            val fragment = RentSavedSearchFragment()
            savedSearchList = list
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RentSavedSearchListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the inflated views be released while the fragment itself lives
        // on.
        _binding = null
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override val recyclerView: RecyclerView get() = binding.rentSavedSearchRecyclerView

    override val noSearchView: View get() = binding.rentNoSavedSearchView.root

    override val list: List<SavedSearch> get() = savedSearchList
}
