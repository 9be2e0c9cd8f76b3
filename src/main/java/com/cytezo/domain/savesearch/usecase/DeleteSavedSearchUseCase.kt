/*
 * Deletes a saved search on the network first and then cleans up the ids it gets back, removing
 * them from local storage and cancelling their notifications.
 */
package com.cytezo.domain.savesearch.usecase

import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchNotificationRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

class DeleteSavedSearchUseCase(
    private val savedSearchNetworkRepository: SavedSearchNetworkRepository,
    private val savedSearchStorageRepository: SavedSearchStorageRepository,
    private val savedSearchNotificationRepository: SavedSearchNotificationRepository
) {

    suspend operator fun invoke(id: Long): Result<List<Int>> {
        val deleteResultIds = savedSearchNetworkRepository.deleteSavedSearch(id)

        // The also call returns the network Result unchanged, so a failure reaches the caller as
        // is and local cleanup runs only on success.
        return deleteResultIds.also { saveSearchIds ->
            saveSearchIds.onSuccess {
                savedSearchStorageRepository.delete(it)
                savedSearchNotificationRepository.cancel(it)
            }
        }
    }
}
