/*
 * Turns a fixed list of recent-search models into cards. Each holder is built from an inflated
 * card binding, and the model at the bound position is bound into it. Taps go back to the callback
 * as the item's index in models, not as the model itself.
 */
package com.cytezo.android.modules.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.databinding.RecentSearchCardBinding
import com.cytezo.android.modules.home.presentation.RecentSearchCardAction
import com.cytezo.android.modules.home.presentation.RecentSearchModel

class RecentSearchListAdapter(
    private val models: List<RecentSearchModel>,
    private val callback: RecentSearchCardAction
) : RecyclerView.Adapter<RecentSearchViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentSearchViewHolder {
        val binding = RecentSearchCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A single card stretches to the full width of the list
        if (models.size == 1) {
            // Replacing the layout params overrides the width set in the card layout. Because this
            // runs when the holder is created, every holder in a one-item list gets the full
            // width.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return RecentSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(
        holder: RecentSearchViewHolder,
        position: Int
    ) {
        holder.bind(models[position])
        holder.itemView.setOnClickListener {
            // The listener captures the position passed at bind time. Each rebind of a recycled
            // holder replaces its earlier listener.
            callback.openSearchResult(position)
        }
    }
}
