/*
 * Turns raw property-search filter values (radius, bedroom and bathroom bounds, prices, days since
 * added and option sets) into display text through the injected StringResolver. Numeric bounds are
 * matched against ordered cases to pick a string or plural resource, and null is returned when no
 * case applies. Option values are looked up by value in package-level maps keyed by string
 * resource id, and the matching key is resolved to text. The set-valued filters share
 * mapCollection for that lookup. No state is kept between calls.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.Radius
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.filter.R
import com.cytezo.utility.formatPrice
import com.cytezo.utility.android.StringResolver

/**
 * Every returned text comes either from strings or from formatPrice.
 */
class PropertyFilterTextMapper(private val strings: StringResolver) {
    /**
     * The radius is matched by exact Double equality against the option values, so a value missing
     * from radiusOptions gives null. The label is then dropped unless the radius is strictly above
     * THIS_AREA_ONLY, so a recent search limited to this area shows no radius text.
     */
    fun recentSearchRadius(radius: Double): String? =
        radiusOptions.entries
            .firstOrNull { (_, value) -> value == radius }
            ?.let { (resource, _) -> strings.resolve(resource) }
            ?.takeIf { radius > Radius.THIS_AREA_ONLY.value }

    /**
     * Unlike recentSearchRadius, a null radius counts as THIS_AREA_ONLY, and the >= check keeps
     * that option's label. For example, null resolves to whatever label radiusOptions holds for
     * the THIS_AREA_ONLY value.
     */
    fun savedSearchRadius(radius: Double?): String? {
        val value = radius ?: Radius.THIS_AREA_ONLY.value
        return radiusOptions.entries
            .firstOrNull { (_, option) -> option == value }
            ?.let { (resource, _) -> strings.resolve(resource) }
            ?.takeIf { value >= Radius.THIS_AREA_ONLY.value }
    }

    /**
     * Zero bedrooms means studio. The 0-and-0 case must be tested before min == max, or a
     * studio-only filter would reach the "only" plural with a count of 0.
     */
    fun bedrooms(
        minBedrooms: Int?,
        maxBedrooms: Int?,
    ): String? =
        when {
            minBedrooms != null && maxBedrooms != null ->
                when {
                    minBedrooms == 0 && maxBedrooms == 0 -> {
                        strings.getString(R.string.filter_beds_studio_only)
                    }
                    minBedrooms == maxBedrooms ->
                        strings.getQuantity(R.plurals.filter_beds_only, maxBedrooms)
                    // For example, min 0 and max 3 gives the studio-to-max plural with quantity 3,
                    // while min 2 and max 4 falls to the range string with both numbers.
                    minBedrooms == 0 && maxBedrooms > 0 ->
                        strings.getQuantity(R.plurals.filter_beds_studio_to_max, maxBedrooms)
                    else ->
                        strings.getString(R.string.filter_beds_range, minBedrooms, maxBedrooms)
                }
            // A lone bound below zero matches neither inner branch and yields null.
            minBedrooms != null ->
                when {
                    minBedrooms == 0 -> {
                        strings.getString(R.string.filter_beds_at_least_studio)
                    }
                    minBedrooms > 0 -> {
                        strings.getQuantity(R.plurals.filter_beds_at_least, minBedrooms)
                    }
                    else -> null
                }
            maxBedrooms != null ->
                when {
                    maxBedrooms == 0 -> {
                        strings.getString(R.string.filter_beds_up_to_studio)
                    }
                    maxBedrooms > 0 -> {
                        strings.getQuantity(R.plurals.filter_beds_max, maxBedrooms)
                    }
                    else -> null
                }
            else -> null
        }

    /**
     * This follows the same shape as bedrooms but has no studio case. A lone bound of 0 or less
     * gives null, while both bounds set to 0 still give the "only" plural with quantity 0.
     */
    fun bathrooms(
        minBathrooms: Int?,
        maxBathrooms: Int?,
    ): String? =
        when {
            minBathrooms != null && maxBathrooms != null ->
                when {
                    minBathrooms == maxBathrooms -> {
                        strings.getQuantity(R.plurals.filter_baths_only, maxBathrooms)
                    }
                    else -> {
                        strings.getString(R.string.filter_baths_range, minBathrooms, maxBathrooms)
                    }
                }
            minBathrooms != null ->
                when {
                    minBathrooms > 0 ->
                        strings.getQuantity(R.plurals.filter_baths_at_least, minBathrooms)
                    else -> null
                }
            maxBathrooms != null ->
                when {
                    maxBathrooms > 0 ->
                        strings.getQuantity(R.plurals.filter_baths_max, maxBathrooms)
                    else -> null
                }
            else -> null
        }

    /**
     * Only TransactionType.BUY uses the sale strings, and every other transaction type gets the
     * rent variants. Each bound is passed through formatPrice before it is placed in a template.
     */
    fun price(
        transactionType: TransactionType,
        minPrice: Int?,
        maxPrice: Int?,
    ): String? =
        when {
            minPrice != null && maxPrice != null ->
                when {
                    // With equal bounds, a BUY filter shows the bare formatted price, while other
                    // types wrap that price in the rent string.
                    minPrice == maxPrice -> {
                        when (transactionType) {
                            TransactionType.BUY ->
                                formatPrice(minPrice)
                            else ->
                                strings.getString(
                                    R.string.filter_price_rent,
                                    formatPrice(minPrice),
                                )
                        }
                    }
                    else -> {
                        strings.getString(
                            when (transactionType) {
                                TransactionType.BUY ->
                                    R.string.filter_price_range_sale
                                else ->
                                    R.string.filter_price_range_rent
                            },
                            formatPrice(minPrice),
                            formatPrice(maxPrice),
                        )
                    }
                }
            minPrice != null ->
                strings.getString(
                    when (transactionType) {
                        TransactionType.BUY ->
                            R.string.filter_price_at_least_sale
                        else ->
                            R.string.filter_price_at_least_rent
                    },
                    formatPrice(minPrice),
                )
            maxPrice != null ->
                strings.getString(
                    when (transactionType) {
                        TransactionType.BUY ->
                            R.string.filter_price_max_sale
                        else ->
                            R.string.filter_price_max_rent
                    },
                    formatPrice(maxPrice),
                )
            else -> null
        }

    fun propertyTypes(
        transactionType: TransactionType,
        propertyTypes: Set<PropertyType>,
    ): List<String> {
        // Options come from the sale map when isResale is true and from the rent map otherwise.
        // Types absent from the chosen map are dropped by mapCollection.
        val propertyTypeOptions =
            when {
                transactionType.isResale -> salePropertyTypeOptions
                else -> rentPropertyTypeOptions
            }
        return mapCollection(
            input = propertyTypes,
            collection = propertyTypeOptions.entries,
        )
    }

    /**
     * Null, zero or negative day counts give null. A count of 1 uses the fixed last-24-hours text,
     * and any other positive count, for example 7, fills the days string with 7.
     */
    fun dateAdded(maxDaysSinceAdded: Int?): String? =
        maxDaysSinceAdded?.takeIf { it > 0 }?.let { days ->
            when (days) {
                1 -> strings.resolve(R.string.filter_added_in_the_last_24_hours)
                else -> strings.getString(R.string.filter_added_in_the_last_days, days)
            }
        }

    fun propertyCharacteristics(characteristics: Set<PropertyCharacteristic>): List<String> =
        mapCollection(input = characteristics, collection = propertyCharacteristics.entries)

    /**
     * A null let type, or one with no entry in lengthOfLetOptions, gives null. Otherwise the first
     * matching entry's resource is resolved.
     */
    fun letType(letType: LetType?): String? =
        letType?.let {
            lengthOfLetOptions.entries
                .firstOrNull { it.value == letType }
                ?.let { (resource, _) -> strings.resolve(resource) }
        }

    fun furnishTypes(furnishTypes: Set<FurnishType>): List<String> =
        mapCollection(input = furnishTypes, collection = furnishingOptions.entries)

    fun tenureTypes(tenureTypes: Set<TenureType>): List<String> =
        mapCollection(input = tenureTypes, collection = tenureOptions.entries)

    /**
     * Each input is looked up by value among the map entries, and the matching entry's resource
     * key is resolved; inputs with no match are left out without error. Output order follows the
     * input set's iteration order, not the map's, and an empty input returns an empty list at
     * once.
     */
    private fun <T> mapCollection(
        input: Set<T>,
        collection: Set<Map.Entry<Int, T>>,
    ): List<String> =
        when {
            input.isEmpty() -> emptyList()
            else -> input.mapNotNull { option ->
                collection
                    .firstOrNull { (_, value) -> value == option }
                    ?.let { (resource, _) -> strings.resolve(resource) }
            }
        }
}
