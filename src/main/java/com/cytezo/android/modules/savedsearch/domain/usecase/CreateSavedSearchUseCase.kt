package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.android.modules.propertysearch.data.network.toSavedSearch
import com.cytezo.domain.drawnarea.DrawnAreaCreator
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.flatMap
import com.cytezo.domain.result.map
import com.cytezo.domain.result.onSuccess
import com.cytezo.domain.result.success
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

/**
 * Saves a search on the server with its alerts and keeps the server's copy on the device. A search
 * over a shape drawn on the map is saved over the area the server creates for that shape; the
 * recents then name the saved area, and the returned params carry it so the caller can search it.
 */
class CreateSavedSearchUseCase(
    private val networkRepository: SavedSearchNetworkRepository,
    private val storageRepository: SavedSearchStorageRepository,
    private val drawnAreaCreator: DrawnAreaCreator,
    private val updateRecentsForSavedDrawnArea: UpdateRecentsForSavedDrawnAreaUseCase,
    private val drawnAreaCache: DrawnAreaCache,
) {

    suspend operator fun invoke(
        criteria: PropertySearchCriteria,
        frequency: Frequency,
        pushNotifications: Boolean,
    ): Answer<SavedSearchParams, Throwable> {
        val drawn = criteria.location.takeIf { it.isDrawnOnMap }
        return savedLocation(criteria).flatMap { location ->
            val search = criteria.copy(location = location)
                .toSavedSearch(id = null, frequency = frequency.intValue, pushNotification = pushNotifications)
            networkRepository.createSavedSearch(search)
                .onSuccess { storageRepository.write(it) }
                .map { saved ->
                    SavedSearchParams(
                        id = saved.id ?: SavedSearchParams.NONE.id,
                        frequency = Frequency.getFrequencyById(saved.frequency),
                        pushNotifications = saved.pushNotificationsEnabled,
                        drawnAreaLocation = location.takeIf { drawn != null },
                    )
                }
        }
    }

    private suspend fun savedLocation(criteria: PropertySearchCriteria): Answer<SearchableLocation, Throwable> {
        val drawn = criteria.location
        if (!drawn.isDrawnOnMap) return success(drawn)
        drawnAreaCache.get(drawn)?.let { return success(it) }
        return drawnAreaCreator.create(drawn).onSuccess { saved ->
            drawnAreaCache.put(drawn, saved)
            updateRecentsForSavedDrawnArea(drawn, saved, criteria.transactionType)
        }
    }

    /** A user-defined area still holding its drawn polyline rather than the id of a saved area. */
    private val SearchableLocation.isDrawnOnMap: Boolean
        get() = isUserDefinedArea && locationID().toLongOrNull() == null
}
