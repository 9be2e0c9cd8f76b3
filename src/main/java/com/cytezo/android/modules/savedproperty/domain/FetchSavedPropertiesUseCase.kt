/*
 * Fetches one page of a channel's saved properties from the network and, on success, copies it
 * into local storage. The network Result is returned either way. On failure, storage is never
 * touched.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties

class FetchSavedPropertiesUseCase(
    private val networkRepository: SavedPropertiesNetworkRepository,
    private val storageRepository: SavedPropertiesStorageRepository
) : UseCase<FetchSavedPropertiesUseCase.Params, SavedProperties>() {
    override suspend fun performOperation(params: Params): Result<SavedProperties> {
        with(params) {
            // `also` returns the network result unchanged, whatever the storage calls do. The
            // request uses the corrected sort type, so OLDEST_LISTED is sent as OLDEST_SAVED.
            return networkRepository.getSavedProperties(channel, pageIndex, correctSortType(sortType)).also { apiResult ->
                if (apiResult.isSuccess) {
                    val saved = apiResult.getOrThrow()
                    // Page 0 clears the channel's stored entries before writing, so a first load
                    // replaces the cache. Later pages only add to it.
                    if (pageIndex == 0) storageRepository.removeSavedProperties(channel)
                    storageRepository.writeSavedProperties(saved.properties)
                }
            }
        }
    }

    // Maps listing-date sort orders to their saved-date equivalents
    private fun correctSortType(original: SortType): SortType {
        return when (original) {
            SortType.NEWEST_LISTED -> SortType.NEWEST_SAVED
            SortType.OLDEST_LISTED -> SortType.OLDEST_SAVED
            else -> original
        }
    }

    data class Params(val channel: Channel, val pageIndex: Int, val sortType: SortType)
}
