package com.cytezo.sold.results.domain

import com.cytezo.sold.tracked.domain.TrackPropertiesEvent

import kotlinx.coroutines.flow.Flow

/**
 * Exposes a stream of tracked property events
 */
interface TrackedPropertyEventSub {
    /**
     * Nothing here fixes whether collectors see earlier events or only new ones.
     */
    val events: Flow<TrackPropertiesEvent>
}
