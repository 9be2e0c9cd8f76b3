package com.cytezo.sold.results.presentation

import androidx.annotation.StringRes
import com.cytezo.sold.results.domain.SoldPropertyDisclaimer

/**
 * SoldPricesResultsUiMapper returns only Loading, Empty and Data. Data always holds at least one
 * property, followed by a Loader item when more results exist.
 */
sealed interface SoldPricesResultsUiState {
	/**
	 * The search has returned data to update the UI.
	 */
	data class Data(
		/**
		 * The total number of properties to be found by the search criteria.
		 */
		val total: String,
		/**
		 * The title of the current sort option
		 */
		@StringRes val sort: Int,
		/**
		 * The search results.
		 */
		val items: List<SoldPropertyItem>,
		/**
		 * Disclaimers to be displayed to the user.
		 */
		val disclaimers: Set<SoldPropertyDisclaimer>,
	) : SoldPricesResultsUiState

	/**
	 * The search returned no properties.
	 */
	data object Empty : SoldPricesResultsUiState

	/**
	 * The search is in progress.
	 */
	data object Loading : SoldPricesResultsUiState

	/**
	 * The search could not complete due to a network error.
	 */
	data object NoConnection : SoldPricesResultsUiState

	/**
	 * The search failed.
	 */
	data object Failure : SoldPricesResultsUiState
}
