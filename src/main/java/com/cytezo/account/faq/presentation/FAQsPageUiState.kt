/*
 * Holds the FAQ page's whole state as ordered titled blocks.
 */
package com.cytezo.account.faq.presentation

data class FAQsPageUiState(
    val blockItems: List<FAQsPageBlockItem>
)
