/*
 * Builds the multi-pin map's toolbar section state from the domain map state, the save status, the
 * retry flag and the favourites filter. toToolbarState combines the header, title, action list and
 * filter. The action list depends on the MapType.MultiPin variant fixed at construction.
 * toFavouritesFilter produces the FavouritesFilterUiState that callers pass back into
 * toToolbarState. Whether the header shows depends only on the header data inside the map state.
 */
package com.cytezo.map.multipin.presentation.toolbar

import com.cytezo.map.MapType
import com.cytezo.map.R
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase
import com.cytezo.utility.android.StringResolver

internal class MultiPinToolbarSectionUiMapper(
    private val mapType: MapType.MultiPin,
    private val stringRes: StringResolver,
) {
    /**
     * While mapState is null, the header is Hidden and the actions come from
     * initialToolbarActions, which ignore filterCount and isSaved and show zero filters with
     * SaveSearch.
     */
    fun toToolbarState(
        title: String,
        mapState: MultiPinMapState?,
        filterCount: Int,
        isSaved: Boolean,
        retryable: Boolean,
        favouritesFilter: FavouritesFilterUiState?,
    ) = MultiPinToolbarSectionUiState(
        header = mapState.toHeader(retryable),
        title = title,
        toolbarActions = mapState?.run { toToolbarActions(filterCount, isSaved) } ?: initialToolbarActions(),
        favouritesFilter = favouritesFilter,
    )

    private fun toToolbarActions(
        filterCount: Int,
        isSaved: Boolean,
    ): List<MultiPinToolbarAction> {
        // Search gets Filters plus a save toggle: with isSaved true and filterCount 3 the result
        // is [Filters(3), UnsaveSearch]. Favourites gets only Filters, and List gets no actions.
        // The when has no else branch, so a new variant must be handled here and in
        // initialToolbarActions.
        return when (mapType) {
            is MapType.MultiPin.Search -> listOf(
                MultiPinToolbarAction.Filters(filterCount = filterCount),
                if (isSaved) MultiPinToolbarAction.UnsaveSearch else MultiPinToolbarAction.SaveSearch,
            )
            is MapType.MultiPin.Favourites -> listOf(
                MultiPinToolbarAction.Filters(filterCount = filterCount),
            )
            is MapType.MultiPin.List -> emptyList()
        }
    }

    private fun initialToolbarActions(): List<MultiPinToolbarAction> {
        return when (mapType) {
            is MapType.MultiPin.Search -> listOf(
                MultiPinToolbarAction.Filters(filterCount = 0),
                MultiPinToolbarAction.SaveSearch,
            )
            is MapType.MultiPin.Favourites -> listOf(
                MultiPinToolbarAction.Filters(filterCount = 0),
            )
            is MapType.MultiPin.List -> emptyList()
        }
    }

    private fun MultiPinMapState?.toHeader(
        retryable: Boolean,
    ): MultiPinHeaderUiState {
        // A null map state and Disabled header data both hide the header.
        return when (val headerData = this?.headerData) {
            null,
            MultiPinMapUseCase.HeaderData.Disabled,
            -> MultiPinHeaderUiState.Hidden
            is MultiPinMapUseCase.HeaderData.Enabled -> {
                MultiPinHeaderUiState.Shown(
                    counter = headerData.propertyCount,
                    cta = when {
                        // Retry takes priority: TryAgain shows even when ctaAvailable is true.
                        // With both flags false, the header shows only the counter and no button.
                        retryable -> MultiPinHeaderCtaUiState.TryAgain
                        headerData.ctaAvailable -> MultiPinHeaderCtaUiState.LoadMore
                        else -> null
                    },
                )
            }
        }
    }

    fun toFavouritesFilter(
        filters: MultiPinMapUseCase.MultiPinFilters.Favourites,
        favourites: MultiPinMapUseCase.FavouritesFilters,
    ): FavouritesFilterUiState {
        val state = FavouritesFilterUiState.fromDomain(
            filters = filters,
        )
        // The message is resolved on every call, even when it is not used, with maxSupportedNumber
        // passed to the resolver.
        val maxSupportedError = stringRes.getString(
            R.string.map_favourites_max_supported_filter_error,
            favourites.maxSupportedNumber,
        )
        // A non-null error makes every option list in the returned state disable all entries
        // except Any.
        return state.copy(
            error = if (favourites.maxSupportedPropertiesExceed) {
                maxSupportedError
            } else {
                null
            },
        )
    }
}
