/*
 * Pairs each domain property characteristic with the string resource used to show it, plus a NONE
 * entry whose characteristic is null. The companion builds its lookup maps over every entry except
 * NONE. As a result, conversion from a characteristic or from a resource id falls back to NONE
 * when nothing matches, including for a null characteristic. It also holds fixed lists of included
 * and excluded entries for RENT and BUY.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.TransactionType.BUY
import com.cytezo.domain.propertysearch.TransactionType.RENT

/**
 * characteristic is null only for NONE; textResId is the label resource shown for the entry.
 */
enum class PropertyCharacteristicModel(
    val characteristic: PropertyCharacteristic?,
    @StringRes val textResId: Int
) {
    NONE(
        characteristic = null,
        textResId = R.string.property_search_none_selected
    ),
    GARDEN(
        characteristic = PropertyCharacteristic.GARDEN,
        textResId = R.string.property_search_garden
    ),
    PARKING(
        characteristic = PropertyCharacteristic.PARKING,
        textResId = R.string.property_search_parking
    ),
    AUCTION_PROPERTY(
        characteristic = PropertyCharacteristic.AUCTION_PROPERTY,
        textResId = R.string.property_search_auction_property
    ),
    NEW_HOME(
        characteristic = PropertyCharacteristic.NEW_HOME,
        textResId = R.string.property_search_new_home
    ),
    RETIREMENT_HOME(
        characteristic = PropertyCharacteristic.RETIREMENT_HOME,
        textResId = R.string.property_search_retirement_home
    ),
    HOUSE_SHARE(
        characteristic = PropertyCharacteristic.HOUSE_SHARE,
        textResId = R.string.property_search_house_share
    ),
    SHARED_OWNERSHIP(
        characteristic = PropertyCharacteristic.SHARED_OWNERSHIP,
        textResId = R.string.property_search_buying_schemes
    ),
    STUDENT(
        characteristic = PropertyCharacteristic.STUDENT,
        textResId = R.string.property_search_student
    );

    companion object {
        /**
         * Every entry but NONE, in declaration order, because Set.minus on the LinkedHashSet from
         * toMutableSet keeps insertion order.
         */
        private val options: List<PropertyCharacteristicModel> =
            values().toMutableSet().minus(NONE).toList()

        /**
         * NONE is left out, so null is never a key here and from(null) reaches the NONE fallback.
         */
        private val byCharacteristic = options.associateBy(PropertyCharacteristicModel::characteristic)
        private val byTextResId = options.associateBy(PropertyCharacteristicModel::textResId)

        private val includedOptions: Map<TransactionType, List<PropertyCharacteristicModel>> =
            mapOf(
                RENT to listOf(GARDEN, PARKING, HOUSE_SHARE, RETIREMENT_HOME, STUDENT),
                BUY to listOf(
                    GARDEN,
                    PARKING,
                    NEW_HOME,
                    RETIREMENT_HOME,
                    SHARED_OWNERSHIP,
                    AUCTION_PROPERTY
                ),
            )

        private val excludedOptions: Map<TransactionType, List<PropertyCharacteristicModel>> = mapOf(
            RENT to listOf(HOUSE_SHARE, RETIREMENT_HOME, STUDENT),
            BUY to listOf(NEW_HOME, RETIREMENT_HOME, SHARED_OWNERSHIP, AUCTION_PROPERTY)
        )

        /**
         * The !! throws a NullPointerException for any transaction type other than RENT or BUY,
         * the only keys in both maps.
         */
        fun includedFor(transactionType: TransactionType): List<PropertyCharacteristicModel> =
            includedOptions[transactionType]!!

        fun excludedFor(transactionType: TransactionType): List<PropertyCharacteristicModel> =
            excludedOptions[transactionType]!!

        fun from(characteristic: PropertyCharacteristic?): PropertyCharacteristicModel =
            byCharacteristic[characteristic] ?: NONE

        /**
         * An unknown id returns NONE. So does the id of NONE's own label, because that id is not
         * in byTextResId.
         */
        fun fromTextResourceId(@StringRes textResId: Int): PropertyCharacteristicModel =
            byTextResId[textResId] ?: NONE
    }
}
