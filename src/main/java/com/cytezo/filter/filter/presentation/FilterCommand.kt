/*
 * Commands the filter screen's logic can emit: close the screen, navigate to location choice, or
 * run a residential or sold search with built criteria.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.sold.SoldSearchCriteria

sealed interface FilterCommand {

    data object Finish : FilterCommand

    data object NavToLocation : FilterCommand

    data class SearchResidential(
        val criteria: PropertySearchCriteria,
    ) : FilterCommand

    data class SearchSold(
        val criteria: SoldSearchCriteria,
    ) : FilterCommand
}
