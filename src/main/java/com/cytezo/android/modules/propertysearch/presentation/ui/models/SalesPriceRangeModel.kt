/*
 * Lists the selectable sale prices for a search, each paired with its display string resource,
 * plus two priceless entries standing for an open lower bound and an open upper bound. NO_MINIMUM
 * and NO_MAXIMUM both carry a null price, so the companion keeps separate minimum and maximum
 * views. Each view omits the other side's open-ended entry, so a null price resolves to the right
 * one. Lookups by price need an exact match and otherwise fall back to the open-ended entry of
 * that side. Lookups by resource id search both views together.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models

import androidx.annotation.StringRes
import com.cytezo.android.R

/**
 * price is an Int that is null only for NO_MINIMUM and NO_MAXIMUM. The largest price, 20000000,
 * fits well within Int range, and the priced entries rise strictly in declaration order.
 */
enum class SalesPriceRangeModel(
    val price: Int?,
    @StringRes val textResId: Int
) {
    NO_MINIMUM(
        price = null,
        textResId = R.string.property_search_price_no_minimum
    ),
    NO_MAXIMUM(
        price = null,
        textResId = R.string.property_search_price_no_maximum
    ),
    /**
     * Steps widen as prices grow: 10000 apart up to 300000, with 125000 and 175000 added. After
     * that they are 25000 apart up to 500000, 50000 apart up to 700000, 100000 apart up to
     * 1000000, and wider beyond.
     */
    PRICE_50000(
        price = 50000,
        textResId = R.string.property_search_price_50000
    ),
    PRICE_60000(
        price = 60000,
        textResId = R.string.property_search_price_60000
    ),
    PRICE_70000(
        price = 70000,
        textResId = R.string.property_search_price_70000
    ),
    PRICE_80000(
        price = 80000,
        textResId = R.string.property_search_price_80000
    ),
    PRICE_90000(
        price = 90000,
        textResId = R.string.property_search_price_90000
    ),
    PRICE_100000(
        price = 100000,
        textResId = R.string.property_search_price_100000
    ),
    PRICE_110000(
        price = 110000,
        textResId = R.string.property_search_price_110000
    ),
    PRICE_120000(
        price = 120000,
        textResId = R.string.property_search_price_120000
    ),
    PRICE_125000(
        price = 125000,
        textResId = R.string.property_search_price_125000
    ),
    PRICE_130000(
        price = 130000,
        textResId = R.string.property_search_price_130000
    ),
    PRICE_140000(
        price = 140000,
        textResId = R.string.property_search_price_140000
    ),
    PRICE_150000(
        price = 150000,
        textResId = R.string.property_search_price_150000
    ),
    PRICE_160000(
        price = 160000,
        textResId = R.string.property_search_price_160000
    ),
    PRICE_170000(
        price = 170000,
        textResId = R.string.property_search_price_170000
    ),
    PRICE_175000(
        price = 175000,
        textResId = R.string.property_search_price_175000
    ),
    PRICE_180000(
        price = 180000,
        textResId = R.string.property_search_price_180000
    ),
    PRICE_190000(
        price = 190000,
        textResId = R.string.property_search_price_190000
    ),
    PRICE_200000(
        price = 200000,
        textResId = R.string.property_search_price_200000
    ),
    PRICE_210000(
        price = 210000,
        textResId = R.string.property_search_price_210000
    ),
    PRICE_220000(
        price = 220000,
        textResId = R.string.property_search_price_220000
    ),
    PRICE_230000(
        price = 230000,
        textResId = R.string.property_search_price_230000
    ),
    PRICE_240000(
        price = 240000,
        textResId = R.string.property_search_price_240000
    ),
    PRICE_250000(
        price = 250000,
        textResId = R.string.property_search_price_250000
    ),
    PRICE_260000(
        price = 260000,
        textResId = R.string.property_search_price_260000
    ),
    PRICE_270000(
        price = 270000,
        textResId = R.string.property_search_price_270000
    ),
    PRICE_280000(
        price = 280000,
        textResId = R.string.property_search_price_280000
    ),
    PRICE_290000(
        price = 290000,
        textResId = R.string.property_search_price_290000
    ),
    PRICE_300000(
        price = 300000,
        textResId = R.string.property_search_price_300000
    ),
    PRICE_325000(
        price = 325000,
        textResId = R.string.property_search_price_325000
    ),
    PRICE_350000(
        price = 350000,
        textResId = R.string.property_search_price_350000
    ),
    PRICE_375000(
        price = 375000,
        textResId = R.string.property_search_price_375000
    ),
    PRICE_400000(
        price = 400000,
        textResId = R.string.property_search_price_400000
    ),
    PRICE_425000(
        price = 425000,
        textResId = R.string.property_search_price_425000
    ),
    PRICE_450000(
        price = 450000,
        textResId = R.string.property_search_price_450000
    ),
    PRICE_475000(
        price = 475000,
        textResId = R.string.property_search_price_475000
    ),
    PRICE_500000(
        price = 500000,
        textResId = R.string.property_search_price_500000
    ),
    PRICE_550000(
        price = 550000,
        textResId = R.string.property_search_price_550000
    ),
    PRICE_600000(
        price = 600000,
        textResId = R.string.property_search_price_600000
    ),
    PRICE_650000(
        price = 650000,
        textResId = R.string.property_search_price_650000
    ),
    PRICE_700000(
        price = 700000,
        textResId = R.string.property_search_price_700000
    ),
    PRICE_800000(
        price = 800000,
        textResId = R.string.property_search_price_800000
    ),
    PRICE_900000(
        price = 900000,
        textResId = R.string.property_search_price_900000
    ),
    PRICE_1000000(
        price = 1000000,
        textResId = R.string.property_search_price_1000000
    ),
    PRICE_1250000(
        price = 1250000,
        textResId = R.string.property_search_price_1250000
    ),
    PRICE_1500000(
        price = 1500000,
        textResId = R.string.property_search_price_1500000
    ),
    PRICE_1750000(
        price = 1750000,
        textResId = R.string.property_search_price_1750000
    ),
    PRICE_2000000(
        price = 2000000,
        textResId = R.string.property_search_price_2000000
    ),
    PRICE_2500000(
        price = 2500000,
        textResId = R.string.property_search_price_2500000
    ),
    PRICE_3000000(
        price = 3000000,
        textResId = R.string.property_search_price_3000000
    ),
    PRICE_4000000(
        price = 4000000,
        textResId = R.string.property_search_price_4000000
    ),
    PRICE_5000000(
        price = 5000000,
        textResId = R.string.property_search_price_5000000
    ),
    PRICE_7500000(
        price = 7500000,
        textResId = R.string.property_search_price_7500000
    ),
    PRICE_10000000(
        price = 10000000,
        textResId = R.string.property_search_price_10000000
    ),
    PRICE_15000000(
        price = 15000000,
        textResId = R.string.property_search_price_15000000
    ),
    PRICE_20000000(
        price = 20000000,
        textResId = R.string.property_search_price_20000000
    );

    companion object {

        /**
         * Everything except NO_MAXIMUM, in declaration order, so NO_MINIMUM comes first, followed
         * by prices ascending. The maximum set mirrors this with NO_MAXIMUM first.
         */
        private val minimumValues: Set<SalesPriceRangeModel> = values().toMutableSet()
            .minus(NO_MAXIMUM)

        private val maximumValues: Set<SalesPriceRangeModel> = values().toMutableSet()
            .minus(NO_MINIMUM)

        /**
         * Each map has exactly one null-keyed entry. If both open-ended entries shared one map,
         * associateBy would keep only the later one, NO_MAXIMUM, for the null key.
         */
        private val byPriceMinimum = minimumValues.associateBy(SalesPriceRangeModel::price)
        private val byPriceMaximum = maximumValues.associateBy(SalesPriceRangeModel::price)

        /**
         * Resource-id maps are split the same way, so each list of ids for one bound leaves out
         * the other bound's open-ended label.
         */
        private val byTextResIdMinimum = minimumValues.associateBy(SalesPriceRangeModel::textResId)
        private val byTextResIdMaximum = maximumValues.associateBy(SalesPriceRangeModel::textResId)
        /**
         * Priced entries appear in both maps with the same value, so the union only adds the
         * second open-ended label. It covers the labels of both open-ended entries and of every
         * priced entry.
         */
        private val byTextResId = byTextResIdMinimum + byTextResIdMaximum

        /**
         * Example order: the NO_MINIMUM label, then the 50000 label, and so on up to the 20000000
         * label.
         */
        fun minimumRangeTextResourceIds(): List<Int> = byTextResIdMinimum.keys.toList()

        fun maximumRangeTextResourceIds(): List<Int> = byTextResIdMaximum.keys.toList()

        /**
         * Returns null, not an open-ended entry, for an id that no entry uses.
         */
        fun fromTextResourceId(@StringRes textResId: Int): SalesPriceRangeModel? =
            byTextResId[textResId]

        /**
         * Only exact prices match: fromMinimum(125000) gives PRICE_125000, but fromMinimum(55000)
         * and fromMinimum(null) both give NO_MINIMUM.
         */
        fun fromMinimum(price: Int?): SalesPriceRangeModel =
            byPriceMinimum[price] ?: NO_MINIMUM

        /**
         * Same exact matching on the maximum side: fromMaximum(75000) and fromMaximum(null) give
         * NO_MAXIMUM, while fromMaximum(50000) gives PRICE_50000.
         */
        fun fromMaximum(price: Int?): SalesPriceRangeModel =
            byPriceMaximum[price] ?: NO_MAXIMUM
    }
}
