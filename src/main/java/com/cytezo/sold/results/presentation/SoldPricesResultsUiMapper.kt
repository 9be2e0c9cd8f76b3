/*
 * Converts sold-property search results from the domain layer into UI state, and builds the modal
 * for choosing a sort. The public toUi turns a SoldProperties value into Loading, Empty or Data.
 * For Data it maps each summary through the private overload and appends a loader item when more
 * pages exist. The top-level extension functions map sort, property type, tenure and user profile
 * values to string resource ids. The remote-config flag for tracking a property is read lazily on
 * first use, then reused for every item this instance maps.
 */
package com.cytezo.sold.results.presentation

import androidx.annotation.StringRes
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.results.domain.SoldProperties
import com.cytezo.sold.results.domain.SoldPropertySummary
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.textfields.formatWithCommas
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import com.rightmovd.sold.R

class SoldPricesResultsUiMapper(
	private val stringRes: StringResolver,
	private val remoteConfig: RemoteConfigUseCase,
	private val deviceInfo: DeviceInfo,
) {
	/**
	 * Because the value is cached by lazy, later remote-config changes are not seen by this mapper
	 * instance.
	 */
	private val isTrackAPropertyEnabled by lazy {
		remoteConfig.getConfig<RemoteConfig.TrackAProperty>().enabled
	}

	/**
	 * Twenty properties with hasNext true give twenty-one items, the last being the Loader.
	 */
	fun toUi(domain: SoldProperties): SoldPricesResultsUiState = when (domain) {
		is SoldProperties.Loading -> SoldPricesResultsUiState.Loading
		is SoldProperties.Data -> when {
			// Empty depends on the page's property list, not on resultCount, so a non-zero count
			// with no properties still maps to Empty.
			domain.properties.isEmpty() -> SoldPricesResultsUiState.Empty
			else -> SoldPricesResultsUiState.Data(
				total = when (domain.resultCount) {
					// Only a count of exactly 1 uses the singular string; every other count,
					// including 0, goes through the plural string with comma formatting.
					1 -> stringRes.resolve(R.string.sold_prices_one_result)
					else -> stringRes.getString(
						R.string.sold_prices_multiple_results,
						domain.resultCount.toLong().formatWithCommas(),
					)
				},
				sort = domain.sortValue.toUi(),
				items = domain.properties.map(::toUi) + listOfNotNull(SoldPropertyItem.Loader.takeIf { domain.hasNext }),
				disclaimers = domain.disclaimers,
			)
		}
	}

	/**
	 * Bedroom and bathroom counts of zero or less become null, and both userProfile and
	 * isInstantValuationEnabled depend on the tracking flag.
	 */
	private fun toUi(summary: SoldPropertySummary) = SoldPropertyItem.Property(
		id = summary.id,
		image = when {
			// A thumbnail URL wins; a static map needs both Google Maps and a location; otherwise
			// the map fallback is used.
			summary.propertyImageUrl != null -> SoldPropertyItem.Property.Image.Thumbnail(summary.propertyImageUrl)
			deviceInfo.isGoogleMapsAvailable() && summary.location != null
			-> SoldPropertyItem.Property.Image.StaticMap(
				latitude = summary.location.latitude,
				longitude = summary.location.longitude,
			)

			else -> SoldPropertyItem.Property.Image.MapFallback
		},
		price = summary.displayPrice,
		tenure = summary.tenureType.toUi(),
		soldDate = stringRes.getString(R.string.sold_prices_last_sold, summary.dateSold),
		propertyType = summary.propertyType.toUi(),
		bedrooms = summary.bedrooms?.takeIf { it > 0 },
		bathrooms = summary.bathrooms?.takeIf { it > 0 },
		address = summary.address,
		userProfile = summary.userProfile.toUi().takeIf { isTrackAPropertyEnabled },
		isInstantValuationEnabled = isTrackAPropertyEnabled,
	)

	/**
	 * Every SoldPricesSort entry becomes an option, and only the one equal to currentSort is
	 * checked.
	 */
	fun sortModal(currentSort: SoldPricesSort, onClick: (SoldPricesSort) -> Unit): SoldPricesModalState =
		SoldPricesModalState.Selectable(
			ModalState.Active(
				title = stringRes.resolve(R.string.sold_prices_sort_title),
				options = SoldPricesSort.entries.map { sort ->
					ModalState.Active.Option(
						name = stringRes.resolve(sort.toUi()),
						checked = sort == currentSort,
						onClick = {
							onClick(sort)
						},
					)
				},
			),
		)
}

/**
 * The when has no else, so each new SoldPricesSort entry needs its own branch here.
 */
@StringRes
internal fun SoldPricesSort.toUi() = when (this) {
	SoldPricesSort.LastSold -> R.string.sold_prices_sort_last_sold
	SoldPricesSort.LowestPrice -> R.string.sold_prices_sort_lowest_price
	SoldPricesSort.HighestPrice -> R.string.sold_prices_sort_highest_price
	SoldPricesSort.Address -> R.string.sold_prices_sort_address
}

/**
 * Null and any type other than these four give null.
 */
@StringRes
fun PropertyType?.toUi() = when (this) {
	PropertyType.DETACHED -> R.string.sold_prices_property_type_detached
	PropertyType.SEMI_DETACHED -> R.string.sold_prices_property_type_semidetached
	PropertyType.TERRACED -> R.string.sold_prices_property_type_terraced
	PropertyType.FLAT -> R.string.sold_prices_property_type_flat
	else -> null
}

@StringRes
fun TenureType?.toUi() = when (this) {
	TenureType.Freehold -> R.string.sold_prices_tenure_freehold
	TenureType.Leasehold -> R.string.sold_prices_tenure_leasehold
	else -> null
}

/**
 * Any non-null type other than HOME_OWNER gets the generic tracked label.
 */
@StringRes
fun UserProfileType?.toUi() = when (this) {
	null -> null
	UserProfileType.HOME_OWNER -> R.string.tracked_property_home_owner
	else -> R.string.tracked_property
}
