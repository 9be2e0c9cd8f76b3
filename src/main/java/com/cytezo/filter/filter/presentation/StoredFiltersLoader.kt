/*
 * Loads stored filters by passing the view model's config to the view model's filters storage use
 * case.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.filter.filter.domain.StoredFiltersResult

private class StoredFiltersLoader(
    private val viewModel: FilterViewModel,
) {
    suspend fun load(): StoredFiltersResult = viewModel.filtersStorageUseCase.loadFilters(viewModel.config)
}
