package com.cytezo.android.modules.home.presentation.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A card of homepage links: an optional title over a list of buttons.
 */
data class HomepageSection(
    @StringRes val title: Int? = null,
    val buttons: List<Item>,
) {
    data class Item(
        val onClick: () -> Unit,
        @DrawableRes val startIcon: Int,
        @StringRes val text: Int,
        @DrawableRes val endIcon: Int,
        val showNewBadge: Boolean = false,
        val supportingText: String? = null,
    )
}
