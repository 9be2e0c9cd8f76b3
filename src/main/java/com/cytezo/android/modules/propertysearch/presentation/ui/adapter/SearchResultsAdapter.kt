/*
 * Backs the property search results list with a ListAdapter whose item comparisons are done by
 * Differ. getItemViewType maps each item to one of three row kinds, onCreateViewHolder builds the
 * holder for that kind, and onBindViewHolder hands the item to it. The viewType property chooses
 * between list and gallery cards for property rows, so it feeds both the row kind and the layout
 * picked.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertySearchKeywordFeedbackBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordFeedbackUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySummaryUi
import com.cytezo.android.modules.propertysearch.view.Differ
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.android.modules.propertysearch.view.viewholder.GalleryPropertyViewHolder
import com.cytezo.android.modules.propertysearch.view.viewholder.KeywordFeedbackViewHolder
import com.cytezo.domain.propertysearch.ResultsViewType

/**
 * Row kinds returned by getItemViewType and read back in onCreateViewHolder; they only need to
 * differ from one another.
 */
private const val TYPE_PROPERTY = 0
private const val TYPE_KEYWORD_FEEDBACK = 1
private const val TYPE_LIST_PROPERTY = 2

/**
 * The rows of the results list, each bound by the holder of its kind; property rows are list cards
 * in the list view and gallery cards in the gallery view.
 */
class SearchResultsAdapter : ListAdapter<PropertySearchItemUi, ResultViewHolder<PropertySearchItemUi>>(Differ()) {

    var viewType = ResultsViewType.LIST_VIEW
        set(value) {
            // A new mode changes the row kind of every property row, so all rows are rebuilt;
            // setting the same mode again does nothing.
            val changed = field != value
            field = value
            if (changed) notifyDataSetChanged()
        }

    /**
     * An item that is neither a property nor keyword feedback throws IllegalStateException, so a
     * new item type needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is PropertySummaryUi -> if (viewType == ResultsViewType.LIST_VIEW) TYPE_LIST_PROPERTY else TYPE_PROPERTY
        is KeywordFeedbackUi -> TYPE_KEYWORD_FEEDBACK
        else -> error("No row for ${item::class.simpleName}")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder<PropertySearchItemUi> {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            TYPE_KEYWORD_FEEDBACK -> KeywordFeedbackViewHolder(PropertySearchKeywordFeedbackBinding.inflate(inflater, parent, false))
            TYPE_LIST_PROPERTY -> GalleryPropertyViewHolder(inflater.inflate(R.layout.property_summary_list_card, parent, false))
            else -> GalleryPropertyViewHolder(inflater.inflate(R.layout.property_summary_gallery_card, parent, false))
        }
        // The holders are typed for narrower items; the cast holds because getItemViewType only
        // sends keyword feedback to the keyword holder and property summaries to the card holders.
        return holder as ResultViewHolder<PropertySearchItemUi>
    }

    override fun onBindViewHolder(holder: ResultViewHolder<PropertySearchItemUi>, position: Int) {
        holder.bind(getItem(position))
    }
}
