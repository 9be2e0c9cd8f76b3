/*
 * Contract for a flow of the latest combined search criteria.
 */
package com.cytezo.filter.filter.domain

import kotlinx.coroutines.flow.Flow

interface LatestSearchCriteriaUseCase {
    operator fun invoke(): Flow<SearchCriteriaResult>
}
