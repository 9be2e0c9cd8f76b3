/*
 * Drives a sold-prices results screen's state, starting at Loading. Given criteria, it goes
 * straight to Data. Otherwise it looks up the postcode through LocationUseCase and builds criteria
 * from the found location, the given filters and saveLocation. It moves to NoMatches when no
 * location is found, and to Error on a failed lookup or a missing postcode. Factory supplies the
 * four assisted values, and retry repeats the lookup.
 */
package com.cytezo.sold.results.view

import com.cytezo.domain.locationsearch.LocationUseCase
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SoldPricesViewModel @AssistedInject constructor(
    @Assisted private val criteria: SoldSearchCriteria?,
    @Assisted private val filters: SoldSearchFilters?,
    @Assisted private val postcode: String?,
    @Assisted private val saveLocation: Boolean,
    private val locationUseCase: LocationUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SoldPricesUiState, Unit>(SoldPricesUiState.Loading, dispatchers) {

    init {
        if (criteria != null) {
            // Criteria that are passed in are used unchanged; postcode, filters and saveLocation
            // are not read on this path.
            _state.value = SoldPricesUiState.Data(criteria)
        } else {
            getCriteriaByPostcode()
        }
    }

    private fun getCriteriaByPostcode(retry: Boolean = false) {
        ui {
            if (retry) {
                // Only a retry resets to Loading, because the first call runs while the state is
                // still the Loading passed to the base class.
                _state.value = SoldPricesUiState.Loading
            }
            if (criteria == null && postcode != null) {
                io {
                    locationUseCase.getSearchableByPostcode(
                        postcode,
                        { location ->
                            if (location != null) {
                                // Null filters fall back to SoldSearchFilters.empty, so the new
                                // criteria always carry filters.
                                _state.value = SoldPricesUiState.Data(
                                    criteria = SoldSearchCriteria(
                                        location = location,
                                        filters = filters ?: SoldSearchFilters.empty,
                                        saveLocation = saveLocation,
                                    ),
                                )
                            } else {
                                _state.value = SoldPricesUiState.NoMatches
                            }
                        },
                        { e ->
                            _state.value = SoldPricesUiState.Error
                        },
                    )
                }
            } else {
                // Reached when there is nothing to look up, for example when criteria and postcode
                // were both null.
                _state.value = SoldPricesUiState.Error
            }
        }
    }

    fun retry() {
        getCriteriaByPostcode(retry = true)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            criteria: SoldSearchCriteria?,
            filters: SoldSearchFilters?,
            postcode: String?,
            saveLocation: Boolean,
        ): SoldPricesViewModel
    }
}
