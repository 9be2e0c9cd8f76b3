/*
 * Fills one recent-search card from a model. The title and first description line are always
 * shown, and the keywords line is visible only for Triple models.
 */
package com.cytezo.android.modules.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.databinding.RecentSearchCardBinding
import com.cytezo.android.modules.home.presentation.RecentSearchModel

class RecentSearchViewHolder(
    val binding: RecentSearchCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: RecentSearchModel) {
        binding.recentSearchTitleTextView.text = model.title
        binding.recentSearchDescriptionTextView.text = model.descriptionLineOne
        binding.recentSearchKeywordsTextView.apply {
            // For other models the keywords view is GONE, so it takes no space, but its text is
            // still set from descriptionLineTwo.
            visibility = if (model is RecentSearchModel.Triple) View.VISIBLE else View.GONE
            text = model.descriptionLineTwo
        }
    }
}
