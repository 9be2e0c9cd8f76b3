/*
 * One answer section: a list of Int items, with an optional title string resource above them.
 */
package com.cytezo.account.faq.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class TextListBlock(
    @param:StringRes val titleRes: Int? = null,
    val items: List<Int>,
)
