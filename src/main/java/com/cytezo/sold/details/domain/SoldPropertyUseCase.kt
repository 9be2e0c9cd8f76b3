/*
 * Suspending lookup of one sold property by id, returning an Answer typed with SoldProperty and
 * SoldPropertiesError.
 */
package com.cytezo.sold.details.domain

import com.cytezo.domain.result.Answer
import com.cytezo.sold.results.domain.SoldPropertiesError

interface SoldPropertyUseCase {

    suspend fun getSoldProperty(id: String): Answer<SoldProperty, SoldPropertiesError>
}
