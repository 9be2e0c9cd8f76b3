/*
 * Converts saved-search filter values between the nullable domain types and the app-layer UI
 * enums, in both directions. Going to the UI, null and any value not explicitly matched become
 * Any. Going back, Any becomes null, so an absent filter survives a round trip.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType

/**
 * Maps between saved-search filter values (domain) and UI-specific filter types.
 */
class FavouriteFiltersMapper {

    /**
     * Null, and any TransactionType other than BUY or RENT, falls into the else branch and becomes
     * Any.
     */
    fun toTransactionUi(transaction: TransactionType?): FavouriteTransactionUi =
        when (transaction) {
            TransactionType.BUY -> FavouriteTransactionUi.Sale
            TransactionType.RENT -> FavouriteTransactionUi.Rent
            else -> FavouriteTransactionUi.Any
        }

    fun toChannelUi(propertyType: SavedPropertyPropertyType?): FavouriteChannelUi =
        when (propertyType) {
            SavedPropertyPropertyType.Commercial -> FavouriteChannelUi.Commercial
            SavedPropertyPropertyType.Residential -> FavouriteChannelUi.Residential
            else -> FavouriteChannelUi.Any
        }

    /**
     * Only UK is recognised here; null or any other location is shown as Any.
     */
    fun toLocationUi(location: SavedPropertyLocation?): FavouriteLocationUi =
        when (location) {
            SavedPropertyLocation.UK -> FavouriteLocationUi.Uk
            else -> FavouriteLocationUi.Any
        }

    /**
     * The when covers every UI value with no else branch, so adding a UI value requires a new
     * branch here; Any maps to null (null → Any → null).
     */
    fun toTransactionDomain(transactionUi: FavouriteTransactionUi): TransactionType? =
        when (transactionUi) {
            FavouriteTransactionUi.Any -> null
            FavouriteTransactionUi.Sale -> TransactionType.BUY
            FavouriteTransactionUi.Rent -> TransactionType.RENT
        }

    fun toPropertyTypeDomain(channelUi: FavouriteChannelUi): SavedPropertyPropertyType? =
        when (channelUi) {
            FavouriteChannelUi.Any -> null
            FavouriteChannelUi.Residential -> SavedPropertyPropertyType.Residential
            FavouriteChannelUi.Commercial -> SavedPropertyPropertyType.Commercial
        }

    fun toLocationDomain(locationUi: FavouriteLocationUi): SavedPropertyLocation? =
        when (locationUi) {
            FavouriteLocationUi.Any -> null
            FavouriteLocationUi.Uk -> SavedPropertyLocation.UK
        }
}
