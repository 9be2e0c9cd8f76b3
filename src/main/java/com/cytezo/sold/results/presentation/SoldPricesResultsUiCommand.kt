/*
 * Navigation commands for the sold-price results: open a property's details by id, close, open
 * filters, or go to a given Route.
 */
package com.cytezo.sold.results.presentation

import com.cytezo.routes.Route

sealed interface SoldPricesResultsUiCommand {
    data class Details(val id: String) : SoldPricesResultsUiCommand

    data object Close : SoldPricesResultsUiCommand

    data object OpenFilters : SoldPricesResultsUiCommand

    data class Navigate(val route: Route) : SoldPricesResultsUiCommand
}
