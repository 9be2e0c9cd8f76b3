@file:JvmName("SoldPricesResultsUiMapperKt")

package com.cytezo.sold.results.presentation

import androidx.annotation.StringRes
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.tracked.domain.UserProfileType
import com.rightmovd.sold.R

/**
 * No else branch, so adding a sort entry will not compile until it is mapped here.
 */
@StringRes
internal fun SoldPricesSort.toUi() = when (this) {
	SoldPricesSort.LastSold -> R.string.sold_prices_sort_last_sold
	SoldPricesSort.LowestPrice -> R.string.sold_prices_sort_lowest_price
	SoldPricesSort.HighestPrice -> R.string.sold_prices_sort_highest_price
	SoldPricesSort.Address -> R.string.sold_prices_sort_address
}

/**
 * Null and any type other than these four map to null.
 */
@StringRes
fun PropertyType?.toUi() = when (this) {
	PropertyType.DETACHED -> R.string.sold_prices_property_type_detached
	PropertyType.SEMI_DETACHED -> R.string.sold_prices_property_type_semidetached
	PropertyType.TERRACED -> R.string.sold_prices_property_type_terraced
	PropertyType.FLAT -> R.string.sold_prices_property_type_flat
	else -> null
}

/**
 * Null and any other tenure map to null.
 */
@StringRes
fun TenureType?.toUi() = when (this) {
	TenureType.Freehold -> R.string.sold_prices_tenure_freehold
	TenureType.Leasehold -> R.string.sold_prices_tenure_leasehold
	else -> null
}

/**
 * Null stays null; every non-null profile except HOME_OWNER shares the generic tracked label.
 */
@StringRes
fun UserProfileType?.toUi() = when (this) {
	null -> null
	UserProfileType.HOME_OWNER -> R.string.tracked_property_home_owner
	else -> R.string.tracked_property
}
