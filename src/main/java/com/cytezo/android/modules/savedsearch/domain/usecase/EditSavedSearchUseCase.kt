package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

/**
 * Changes a saved search's alerts on the server; once that succeeds, the copy on the device takes
 * the same alerts and the change is told to the screens showing the search.
 */
class EditSavedSearchUseCase(
    private val networkRepository: SavedSearchNetworkRepository,
    private val storageRepository: SavedSearchStorageRepository,
    private val eventPublisher: SavedSearchEventPublisher,
) {

    suspend operator fun invoke(params: SavedSearchParams): Result<Unit> =
        networkRepository.updateSavedSearch(params.id, params.frequency.intValue, params.pushNotifications)
            .onSuccess {
                storageRepository.get().getOrNull()
                    ?.firstOrNull { it.id == params.id }
                    ?.let { stored ->
                        storageRepository.update(
                            stored.copy(
                                frequency = params.frequency.intValue,
                                pushNotificationsEnabled = params.pushNotifications,
                            ),
                        )
                    }
                eventPublisher.alertUpdated(params)
            }
}
