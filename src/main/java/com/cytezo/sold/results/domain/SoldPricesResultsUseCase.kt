/*
 * Wraps the data source: the results flow, the current sort and sorting pass straight through,
 * while paging adds a step that saves the location.
 */
package com.cytezo.sold.results.domain

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.sold.SaveSoldLocationUseCase
import com.cytezo.domain.sold.SoldSearchCriteria

class SoldPricesResultsUseCase internal constructor(
  private val dataSource: SoldPricesResultsDataSource,
  private val saveLocation: SaveSoldLocationUseCase
) {
  val soldProperties get() = dataSource.soldProperties
  val currentSort get() = dataSource.currentSort

  suspend fun getMoreProperties(
    criteria: SoldSearchCriteria
  ): Answer<Unit, SoldPropertiesError> = with(dataSource) {
    // Saves the location only on a Success result, and only when the criteria ask for it, so a
    // failed or ongoing request never stores it.
    getMoreProperties(criteria).also { result ->
      if (result is Success && criteria.saveLocation) {
        saveLocation.save(criteria.location)
      }
    }
  }

  suspend fun sortProperties(
    criteria: SoldSearchCriteria,
    sort: SoldPricesSort
  ): Answer<Unit, SoldPropertiesError> = dataSource.sortProperties(criteria, sort)
}
