/*
 * Groups FAQ items under one titled block, with the title given as a string resource.
 */
package com.cytezo.account.faq.presentation

import androidx.annotation.StringRes

data class FAQsPageBlockItem(
    @StringRes val titleRes: Int,
    val items: List<FAQsUiItem>,
)
