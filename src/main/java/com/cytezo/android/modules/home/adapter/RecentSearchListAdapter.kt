/*
 * Shows saved property search criteria as tappable cards in a RecyclerView, in the reverse of the
 * order given. The adapter reverses the list once when it is built. It picks a single-card layout
 * when there is exactly one search. Each view holder builds a title from channel, location and
 * radius, and takes the description from PropertySearchDescription. Taps are passed to
 * RecentSearchCardAction with the item and its position.
 */
package com.cytezo.android.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.R
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.utils.formatter.PropertySearchDescription

class RecentSearchListAdapter(
    propertySearchCriteriaList: List<PropertySearchCriteria>,
    private val callback: RecentSearchCardAction
) : RecyclerView.Adapter<RecentSearchListAdapter.RecentSearchViewHolder>() {

    /**
     * reversed() makes a new list, so later changes to the passed list are not shown. Callback
     * positions index this reversed list, so for input [A, B, C], position 0 is C.
     */
    private var propertySearchCriteriaReversedList: List<PropertySearchCriteria> = propertySearchCriteriaList.reversed()

    override fun getItemCount() = propertySearchCriteriaReversedList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        // The layout depends on the total item count, not on viewType, so every holder in one
        // adapter uses the same layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(getLayout(propertySearchCriteriaReversedList.size), parent, false)
        return RecentSearchViewHolder(view, callback)
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.bindText((propertySearchCriteriaReversedList[position]))
        holder.bindAction(propertySearchCriteriaReversedList[position], position)
    }

    private fun getLayout(size: Int) =
        if (size == 1) R.layout.recent_search_single_card else R.layout.recent_search_card

    class RecentSearchViewHolder(
        val view: View,
        val callback: RecentSearchCardAction
    ) : RecyclerView.ViewHolder(view) {
        fun bindText(propertySearchCriteria: PropertySearchCriteria) {
            // Only the second part of the split description is used; the title is built by
            // setFirstLine instead.
            val (_, searchDescription) = PropertySearchDescription.splitDescriptionFor(propertySearchCriteria)

            view.findViewById<TextView>(R.id.recent_search_title_textView).text = setFirstLine(propertySearchCriteria)
            view.findViewById<TextView>(R.id.recent_search_description_textView).text = searchDescription
        }

        fun bindAction(propertySearchCriteria: PropertySearchCriteria, position: Int) {
            view.findViewById<CardView>(R.id.recent_search_card_view).setOnClickListener {
                callback.openSearchResult(propertySearchCriteria, position)
            }
        }

        private fun setFirstLine(propertySearchCriteria: PropertySearchCriteria): String {
            val channel = getChannelString(propertySearchCriteria.channel.type)
            // A missing radius is treated as 0.0, which selects the zero miles string.
            val miles = getMiles(propertySearchCriteria.filters.radius ?: 0.0)

            // The parts are joined with no separator, so any spacing must come from the string
            // resources.
            return channel + getLocationName(propertySearchCriteria.location.name) + miles
        }

        private fun getLocationName(name: String?): String {
            return name ?: view.resources.getString(R.string.location_type_unknown)
        }

        private fun getMiles(radius: Double): String {
            val resource = view.resources
            // This compares Doubles exactly: 1.0 gets the singular string, while a value such as
            // 0.5 or 10.0 gets the plural format with the radius passed in.
            return when (radius) {
                0.0 -> resource.getString(R.string.zero_miles_search)
                1.0 -> resource.getString(R.string.single_mile_search, radius)
                else -> resource.getString(R.string.multiple_miles_search, radius)
            }
        }

        private fun getChannelString(type: String): String {
            // Any type other than exactly "BUY" falls back to the rent label.
            return if (type == "BUY") view.resources.getString(R.string.channel_type_sale) else view.resources.getString(R.string.channel_type_rent)
        }
    }
}
