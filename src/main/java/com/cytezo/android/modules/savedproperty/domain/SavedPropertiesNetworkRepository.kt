/*
 * Declares the network calls for saved properties: fetching one sorted page for a channel, and
 * saving or unsaving a property by id.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties

interface SavedPropertiesNetworkRepository {
    suspend fun getSavedProperties(channel: Channel, pageIndex: Int, sortType: SortType): Result<SavedProperties>
    suspend fun saveProperty(id: Long): Result<SavedProperties>
    suspend fun unsaveProperty(id: Long): Result<Unit>
}
