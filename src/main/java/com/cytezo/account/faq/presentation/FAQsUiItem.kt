/*
 * Holds one FAQ row's display state: its question, answer, optional action and whether it is
 * expanded.
 */
package com.cytezo.account.faq.presentation

import androidx.annotation.StringRes

data class FAQsUiItem(
    @param:StringRes val questionRes: Int,
    val answer: StyledTextItem,
    val actionItem: FAQsActionItem?,
    val isExpanded: Boolean,
)
