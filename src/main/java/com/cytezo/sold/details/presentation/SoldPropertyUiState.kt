/*
 * Models the sold property screen as one of four states, each giving a title string resource that
 * defaults to the sold price details title.
 */
package com.cytezo.sold.details.presentation

import androidx.annotation.StringRes
import com.rightmovd.sold.R

sealed interface SoldPropertyUiState {
    @get:StringRes
    val title: Int?
        get() = R.string.sold_price_details_title

    data class Data(
        override val title: Int,
        val notificationIcon: Int?,
        val settingsIcon: Int?,
        val uiModel: SoldPropertyUiModel,
        val animateUpdate: Boolean = false,
    ) : SoldPropertyUiState

    /**
     * Loading replaces the title with null, while Failure and NoConnection keep the interface's
     * default title.
     */
    data object Loading : SoldPropertyUiState {
        override val title: Int? = null
    }

    data object Failure : SoldPropertyUiState

    data object NoConnection : SoldPropertyUiState
}
