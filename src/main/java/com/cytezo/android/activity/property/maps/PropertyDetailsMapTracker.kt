/*
 * Sends map view toggles to a property-details tracker from within this class's own coroutine
 * scope. The nested factory ties each instance to the tracker built for one property's details.
 */
package com.cytezo.android.activity.property.maps

import com.cytezo.android.modules.property.domain.track.MapViewType
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.coroutine.DisposableCoroutineScope

class PropertyDetailsMapTracker(
    private val propertyDetailsTracker: PropertyDetailsTracker,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {

    fun viewToggled(viewType: MapViewType) {
        // The tracking call runs inside the inherited background block, which uses the dispatchers
        // passed to the superclass.
        background {
            propertyDetailsTracker.trackMapViewToggled(viewType)
        }
    }

    class Factory(
        private val trackerFactory: PropertyDetailsTracker.Factory,
        private val dispatchers: CoroutineDispatchers
    ) {

        /**
         * Each call builds a new tracker for the given property details, and every instance
         * created shares the same dispatchers.
         */
        fun create(propertyDetailsInfo: PropertyDetailsInfo) = PropertyDetailsMapTracker(
            trackerFactory.create(propertyDetailsInfo), dispatchers
        )
    }

}
