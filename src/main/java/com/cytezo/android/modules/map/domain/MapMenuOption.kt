/*
 * Defines the closed set of entries a map menu can show, each holding the data and click handler
 * needed to render and act on it. Save and unsave entries receive their callbacks as arguments, so
 * the caller supplies the snackbar, dialog and other sinks and the handler decides when to call
 * them. Filter entries expose an optional count and a no-argument click.
 */
package com.cytezo.android.modules.map.domain

import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.savesearch.entity.SavedSearchParams

sealed interface MapMenuOption {

    /**
     * The handler is given four callbacks: one that takes a continuation, one that takes an alert
     * type plus a receiver for SavedSearchParams, a snackbar sink and a String sink.
     */
    data class SaveSearch(
        val onClick: (
            (() -> Unit) -> Unit,
            (SavedSearchAlertType, (SavedSearchParams) -> Unit) -> Unit,
            (MapSnackbar) -> Unit,
            (String) -> Unit
        ) -> Unit
    ) : MapMenuOption

    /**
     * The handler is given a plain action, a snackbar sink, a Boolean sink and a dialog sink.
     */
    data class UnsaveSearch(
        val onClick: (
            () -> Unit,
            (MapSnackbar) -> Unit,
            (Boolean) -> Unit,
            (MapDialog) -> Unit
        ) -> Unit
    ) : MapMenuOption

    sealed interface Filters : MapMenuOption {
        /**
         * Nullable, so an absent count stays distinct from zero.
         */
        val filterCount: Int?
        val onClick: () -> Unit

        data class Search(
            val criteriaConfig: CriteriaConfig,
            override val filterCount: Int?,
            override val onClick: () -> Unit
        ) : Filters

        /**
         * Carries the saved-property transaction, channel and location UI models plus an optional
         * error string, instead of the CriteriaConfig used by Search.
         */
        data class Saved(
            val transactionUi: SavedPropertyTransactionUi,
            val channelUi: SavedPropertyChannelUi,
            val locationUi: SavedPropertyLocationUi,
            val error: String?,
            override val filterCount: Int?,
            override val onClick: () -> Unit
        ) : Filters
    }
}
