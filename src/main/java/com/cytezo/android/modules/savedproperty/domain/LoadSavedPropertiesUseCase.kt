/*
 * Reads a channel's saved properties from local storage only, without calling the network, and
 * returns the storage read's Result as is.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.savedproperty.SavedProperty

class LoadSavedPropertiesUseCase(
    private val repository: SavedPropertiesStorageRepository
) : UseCase<Channel, List<SavedProperty>>() {
    override suspend fun performOperation(channel: Channel) = repository.readSavedProperties(channel)
}
