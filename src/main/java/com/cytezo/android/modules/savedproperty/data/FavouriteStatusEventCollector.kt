/*
 * Adapts the repository as a flow collector: each favourite status event becomes one
 * updateIsFavourite call with that event's property id and favourite flag.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.savedproperty.FavouriteStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteStatusEventCollector(private val repository: FavouritePropertiesRepository) :
    FlowCollector<FavouriteStatusEvent> {
    override suspend fun emit(event: FavouriteStatusEvent) {
        repository.updateIsFavourite(event.propertyId, event.isFavourite)
    }
}
