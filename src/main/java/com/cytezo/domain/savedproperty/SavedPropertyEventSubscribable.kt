/*
 * Exposes saved-property changes as coroutine flows: all events, the events for one property id,
 * or favourite-status events.
 */
package com.cytezo.domain.savedproperty

import kotlinx.coroutines.flow.Flow

interface SavedPropertyEventSubscribable {
    fun getEvents(): Flow<SavedEvent>

    fun eventsForProperty(propertyId: Long): Flow<SavedEvent>

    fun favouriteStatusEvents(): Flow<FavouriteStatusEvent>
}
