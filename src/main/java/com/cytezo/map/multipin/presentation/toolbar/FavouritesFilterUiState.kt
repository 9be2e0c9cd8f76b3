/*
 * Holds the chosen favourites filters (transaction, channel, location) and an optional error
 * message, and turns each filter's enum entries into row options for the UI. fromDomain converts
 * the domain Favourites filters into this state. Any domain value it does not match falls back to
 * Any. The error is filled in later by the mapper through copy. While error is non-null, each
 * option list keeps only its Any entry enabled, so the user can only widen the filters.
 */
package com.cytezo.map.multipin.presentation.toolbar

import androidx.compose.runtime.Stable
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase

@Stable
data class FavouritesFilterUiState(
    val transaction: FavouriteTransaction,
    val channel: FavouriteChannel,
    val location: FavouriteLocation,
    val error: String? = null,
) {
    /**
     * The selected value comes from the caller rather than from the transaction field. There is
     * one option per enum entry, in declaration order, and each onClick captures its own entry. A
     * selected non-Any entry stays marked as selected even when an error disables it.
     */
    fun transactionOptions(
        selected: FavouriteTransaction,
        onSelect: (FavouriteTransaction) -> Unit,
    ) = FavouriteTransaction.entries.map { transaction ->
        FilterRowOption(
            nameRes = transaction.textRes,
            isSelected = selected == transaction,
            // While an error is shown only the "Any" option stays selectable
            enabled = error == null || transaction == FavouriteTransaction.Any,
            onClick = { onSelect(transaction) },
        )
    }

    /**
     * Follows the same rule as transactionOptions: while an error is shown, only
     * FavouriteChannel.Any accepts clicks.
     */
    fun channelOptions(
        selected: FavouriteChannel,
        onSelect: (FavouriteChannel) -> Unit,
    ) = FavouriteChannel.entries.map { channel ->
        FilterRowOption(
            nameRes = channel.textRes,
            isSelected = selected == channel,
            enabled = error == null || channel == FavouriteChannel.Any,
            onClick = { onSelect(channel) },
        )
    }

    fun locationOptions(
        selected: FavouriteLocation,
        onSelect: (FavouriteLocation) -> Unit,
    ) = FavouriteLocation.entries.map { location ->
        FilterRowOption(
            nameRes = location.textRes,
            isSelected = selected == location,
            enabled = error == null || location == FavouriteLocation.Any,
            onClick = { onSelect(location) },
        )
    }

    companion object {
        /**
         * The error stays null here and is set by toFavouritesFilter. For example, BUY with
         * Residential and UK gives Sale, Residential and Uk. Any other transaction, property type
         * or location value maps to Any.
         */
        fun fromDomain(
            filters: MultiPinMapUseCase.MultiPinFilters.Favourites,
        ) = FavouritesFilterUiState(
            transaction = when (filters.transaction) {
                TransactionType.BUY -> FavouriteTransaction.Sale
                TransactionType.RENT -> FavouriteTransaction.Rent
                else -> FavouriteTransaction.Any
            },
            channel = when (filters.propertyType) {
                SavedPropertyPropertyType.Commercial -> FavouriteChannel.Commercial
                SavedPropertyPropertyType.Residential -> FavouriteChannel.Residential
                else -> FavouriteChannel.Any
            },
            location = when (filters.location) {
                SavedPropertyLocation.UK -> FavouriteLocation.Uk
                else -> FavouriteLocation.Any
            },
        )
    }
}
