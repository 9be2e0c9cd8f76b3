package com.cytezo.android.modules.propertysearch.view.viewholder

import com.cytezo.android.databinding.PropertySearchKeywordFeedbackBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordFeedbackUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.ui.theme.RmTheme

class KeywordFeedbackViewHolder(
    private val view: PropertySearchKeywordFeedbackBinding,
) : ResultViewHolder<KeywordFeedbackUi>(view.root) {

    override fun bind(model: KeywordFeedbackUi) {
        // setContent runs on every bind and replaces the composition, so the callback comes from
        // the model just bound.
        view.contentView.setContent {
            RmTheme {
                KeywordFeedback(model.onFeedback)
            }
        }
    }
}
