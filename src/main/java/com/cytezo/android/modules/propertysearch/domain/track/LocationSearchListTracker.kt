package com.cytezo.android.modules.propertysearch.domain.track

import com.cytezo.domain.propertysearch.LocationInfo

interface LocationSearchListTracker {

    suspend fun trackScreen()

    suspend fun trackSearchLocation(locationInfo: LocationInfo, source: LocationSelectionSource)

    suspend fun clearedLocations(source: LocationSelectionSource)

    /**
     * Trackers are built per channel because screen name and analytics channel both depend on it.
     */
    interface Factory {
        fun create(channel: LocationChannel): LocationSearchListTracker
    }
}
