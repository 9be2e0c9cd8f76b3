/*
 * Provides a two-tab pager, sale and rent, from one saved-search list. Each getItem call builds a
 * new fragment given the whole list, so either tab's fragment does its own selection. Tab titles
 * come from string resources via the held Context.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cytezo.android.R
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.savedsearch.presentation.ui.RentSavedSearchFragment
import com.cytezo.android.modules.savedsearch.presentation.ui.SaleSavedSearchFragment

class SavedSearchPagerAdapter constructor(
    var context: Context,
    fragmentManager: FragmentManager,
    var savedSearchList: List<SavedSearch>
) : FragmentStatePagerAdapter(
    fragmentManager
) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Both tabs receive the same, unfiltered list.
            SALES_PAGE_INDEX -> SaleSavedSearchFragment.newInstance(savedSearchList)
            RENT_PAGE_INDEX -> RentSavedSearchFragment.newInstance(savedSearchList)
            else -> getItem(position)
        }
    }

    /**
     * Fixed at two to match the index constants, so the pager asks only for positions 0 and 1.
     */
    override fun getCount() = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            SALES_PAGE_INDEX -> context.getString(R.string.saved_tab_for_sale)
            RENT_PAGE_INDEX -> context.getString(R.string.saved_tab_to_rent)
            else -> return super.getPageTitle(position)
        }
    }

    companion object {
        const val SALES_PAGE_INDEX = 0
        const val RENT_PAGE_INDEX = 1
    }
}
