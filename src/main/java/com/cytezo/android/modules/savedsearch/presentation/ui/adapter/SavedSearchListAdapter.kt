/*
 * Supplies a RecyclerView with saved-search cards, each created as a SavedSearchViewHolder that
 * shares the one click listener. setSavedSearch swaps in a mutable copy of the data but does not
 * notify the view itself. removeSavedSearchFromList drops matching entries, tells the listener
 * once nothing remains, then redraws every row.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.R
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchCardClickListener
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchViewHolder

class SavedSearchListAdapter constructor(
    private val savedSearchCardClickListener: SavedSearchCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var savedSearchList: MutableList<SavedSearch> = arrayListOf()

    fun removeSavedSearchFromList(savedSearchId: Int) {
        // The ids are Long, so the Int argument is widened before comparing; every entry with that
        // id goes, and an unknown id removes nothing.
        savedSearchList.removeAll { it.id == savedSearchId.toLong() }

        if (savedSearchList.isEmpty()) {
            savedSearchCardClickListener.onSavedSearchListEmpty()
        }

        // Redraws all rows, since the positions of removed entries are not tracked.
        notifyDataSetChanged()
    }

    override fun getItemCount() = savedSearchList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = viewGroup.inflateLayout(R.layout.saved_search_card_layout)
        return SavedSearchViewHolder(view, savedSearchCardClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes this holder type for any viewType, so this check passes for
        // holders this adapter created.
        if (holder is SavedSearchViewHolder) {
            holder.bind(savedSearchList[position])
        }
    }

    fun setSavedSearch(savedSearchList: List<SavedSearch>) {
        // A copy, so later removals never change the caller's list.
        this.savedSearchList = savedSearchList.toMutableList()
    }

    private fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, this, false)
    }
}
