/*
 * Contract for a source that exposes sold results as a Flow, with suspending sort and paging calls
 * returning either Unit success or a SoldPropertiesError.
 */
package com.cytezo.sold.results.domain

import com.cytezo.domain.result.Answer
import com.cytezo.domain.sold.SoldSearchCriteria
import kotlinx.coroutines.flow.Flow

interface SoldPricesResultsDataSource {
  val soldProperties: Flow<SoldProperties>

  val currentSort: SoldPricesSort

  suspend fun sortProperties(
    criteria: SoldSearchCriteria,
    sortCriteria: SoldPricesSort
  ): Answer<Unit, SoldPropertiesError>

  suspend fun getMoreProperties(criteria: SoldSearchCriteria): Answer<Unit, SoldPropertiesError>
}
