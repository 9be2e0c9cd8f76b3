/*
 * Converts saved-property filter choices between domain types and their UI counterparts in both
 * directions, and formats the filter modal's error for too many properties. Domain-to-UI maps null
 * or unmatched values to the Any option, and UI-to-domain maps Any back to null, so a null filter
 * comes back as null after a round trip.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.utility.android.StringResolver

class SavedPropertyFiltersMapper(
    private val stringResolver: StringResolver,
) {
    /**
     * BUY shows as Sale and RENT as Rent; null or any other value becomes Any.
     */
    fun toTransactionUi(transaction: TransactionType?): SavedPropertyTransactionUi {
        return when (transaction) {
            TransactionType.BUY -> SavedPropertyTransactionUi.Sale
            TransactionType.RENT -> SavedPropertyTransactionUi.Rent
            else -> SavedPropertyTransactionUi.Any
        }
    }

    fun toChannelUi(propertyType: SavedPropertyPropertyType?): SavedPropertyChannelUi {
        return when (propertyType) {
            SavedPropertyPropertyType.Commercial -> SavedPropertyChannelUi.Commercial
            SavedPropertyPropertyType.Residential -> SavedPropertyChannelUi.Residential
            else -> SavedPropertyChannelUi.Any
        }
    }

    /**
     * Only UK has a UI counterpart; every other location, and null, becomes Any.
     */
    fun toLocationUi(location: SavedPropertyLocation?): SavedPropertyLocationUi {
        return when (location) {
            SavedPropertyLocation.UK -> SavedPropertyLocationUi.Uk
            else -> SavedPropertyLocationUi.Any
        }
    }

    /**
     * This when has no else branch, so a new UI option will not compile until it is mapped here.
     */
    fun toTransactionDomain(transactionUi: SavedPropertyTransactionUi): TransactionType? {
        return when (transactionUi) {
            SavedPropertyTransactionUi.Any -> null
            SavedPropertyTransactionUi.Sale -> TransactionType.BUY
            SavedPropertyTransactionUi.Rent -> TransactionType.RENT
        }
    }

    fun toPropertyTypeDomain(channelUi: SavedPropertyChannelUi): SavedPropertyPropertyType? {
        return when (channelUi) {
            SavedPropertyChannelUi.Any -> null
            SavedPropertyChannelUi.Residential -> SavedPropertyPropertyType.Residential
            SavedPropertyChannelUi.Commercial -> SavedPropertyPropertyType.Commercial
        }
    }

    /**
     * Uses else, so any UI option other than Uk maps to null.
     */
    fun toLocationDomain(locationUi: SavedPropertyLocationUi): SavedPropertyLocation? {
        return when (locationUi) {
            SavedPropertyLocationUi.Uk -> SavedPropertyLocation.UK
            else -> null
        }
    }

    /**
     * The message is always formatted with maxSupportedNumber and then dropped when the limit is
     * not exceeded. For example, (50, false) returns null, while (50, true) returns the formatted
     * text.
     */
    fun getError(maxSupportedNumber: Int, maxSupportedPropertiesExceed: Boolean): String? {
        val error = stringResolver.getString(
            resId = R.string.saved_properties_max_supported_properties_filter_modal_error,
            formatArgs = arrayOf(maxSupportedNumber),
        )
        return error.takeIf { maxSupportedPropertiesExceed }
    }
}
