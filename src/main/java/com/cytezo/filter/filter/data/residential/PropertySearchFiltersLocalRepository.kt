/*
 * Sends each filter load and save to one of two stores: rent and sale filters go to the shared
 * search filter repository, told apart by the forBuy flag, and sold filters go to the sold
 * repository. Observing merges all three stored streams into one result. One-off loads take the
 * current value of the matching stream. Saves pick the store from the criteria config, and the
 * transaction-type overload converts its argument to a config and reuses the same routing. Sold
 * filters have their own save method because they use a separate filter type.
 */
package com.cytezo.filter.filter.data.residential

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.filter.filter.data.PropertySearchFiltersRepository
import com.cytezo.filter.filter.data.sold.SoldFiltersLocalRepository
import com.cytezo.filter.filter.domain.AllStoredFiltersResult
import com.cytezo.filter.filter.domain.PropertySearchFiltersUseCase
import com.cytezo.filter.filter.domain.SavePropertySearchFiltersUseCase
import com.cytezo.filter.filter.domain.StoredFiltersResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Loads and saves search filters for rent, sale and sold separately.
 */
internal class PropertySearchFiltersLocalRepository(
    private val soldRepo: SoldFiltersLocalRepository,
    private val searchFiltersRepo: PropertySearchFiltersRepository,
) : PropertySearchFiltersUseCase, SavePropertySearchFiltersUseCase {

    /**
     * The combined flow emits nothing until rent, sale and sold have each emitted at least once,
     * and after that it emits a new result whenever any one of them changes.
     */
    override fun observeAllFilters(): Flow<AllStoredFiltersResult> = combine(
        searchFiltersRepo.load(forBuy = false),
        searchFiltersRepo.load(forBuy = true),
        soldRepo.load(),
    ) { rent, sale, sold ->
        AllStoredFiltersResult(rent, sale, sold)
    }

    /**
     * Each branch reads a single snapshot with first(), so the caller does not see later changes.
     * The when has no else branch, so each config value needs its own case here.
     */
    override suspend fun loadFilters(config: CriteriaConfig): StoredFiltersResult {
        return when (config) {
            CriteriaConfig.ToRent -> StoredFiltersResult.Rent(
                filters = searchFiltersRepo.load(forBuy = false).first()
            )

            CriteriaConfig.ForSale -> StoredFiltersResult.Sale(
                filters = searchFiltersRepo.load(forBuy = true).first()
            )

            CriteriaConfig.SoldPrices -> StoredFiltersResult.Sold(
                filters = soldRepo.load().first()
            )
        }
    }

    /**
     * Passing SoldPrices stores nothing, because this method only receives PropertySearchFilters
     * and the sold store holds a different type.
     */
    override suspend fun saveFilters(
        config: CriteriaConfig,
        filters: PropertySearchFilters,
    ) {
        when (config) {
            CriteriaConfig.ToRent -> searchFiltersRepo.save(
                filters = filters,
                forBuy = false
            )

            CriteriaConfig.ForSale -> searchFiltersRepo.save(
                filters = filters,
                forBuy = true
            )

            CriteriaConfig.SoldPrices -> {
                // Sold filters are saved via saveSoldFilters
            }
        }
    }

    override suspend fun saveSoldFilters(filters: SoldSearchFilters) = soldRepo.save(filters)

    /**
     * If fromTransactionType yields SoldPrices, this call also stores nothing.
     */
    override suspend fun saveFilters(
        transactionType: TransactionType,
        filters: PropertySearchFilters,
    ) {
        saveFilters(
            config = CriteriaConfig.fromTransactionType(transactionType),
            filters = filters,
        )
    }
}
