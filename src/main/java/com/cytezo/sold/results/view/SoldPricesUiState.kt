/*
 * Four mutually exclusive results-screen states, of which only Data carries the search criteria.
 */
package com.cytezo.sold.results.view

import com.cytezo.domain.sold.SoldSearchCriteria

sealed interface SoldPricesUiState {
    data object Error : SoldPricesUiState
    data object Loading : SoldPricesUiState
    data class Data(val criteria: SoldSearchCriteria) : SoldPricesUiState
    data object NoMatches : SoldPricesUiState
}
