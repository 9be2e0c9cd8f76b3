package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

/**
 * The row asking whether the results matched the search's keywords; the answer goes to
 * onFeedback (true for yes).
 */
data class KeywordFeedbackUi(
    override val id: String,
    val onFeedback: (Boolean) -> Unit,
) : PropertySearchItemUi
