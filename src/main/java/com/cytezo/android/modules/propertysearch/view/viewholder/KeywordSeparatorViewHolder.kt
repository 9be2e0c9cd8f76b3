package com.cytezo.android.modules.propertysearch.view.viewholder

import com.cytezo.android.databinding.PropertySearchKeywordSeparatorBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordSeparatorUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NoKeywordMatchSeparatorUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NoMoreKeywordMatchesSeparatorUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.ui.theme.RmTheme

class KeywordSeparatorViewHolder(
    private val view: PropertySearchKeywordSeparatorBinding
) : ResultViewHolder<PropertySearchItemUi>(view.root) {

    /**
     * A model of any item type can arrive here; only the separator types below draw content.
     */
    override fun bind(model: PropertySearchItemUi) {
        // Content is set on every bind, so a recycled holder shows only the latest model.
        view.contentView.setContent {
            RmTheme {
                when (model) {
                    is KeywordSeparatorUi -> KeywordSeparator(
                        model = model,
                    )
                    is NoKeywordMatchSeparatorUi -> {
                        NoKeywordMatchSeparator(
                            onEditKeywords = model.onEditKeywords
                        )
                    }
                    // Matched by equality rather than by type, so only that single instance is
                    // matched.
                    NoMoreKeywordMatchesSeparatorUi -> NoMoreKeywordMatchesSeparator()
                    else -> {
                        // Nothing
                    }
                }
            }
        }
    }
}
