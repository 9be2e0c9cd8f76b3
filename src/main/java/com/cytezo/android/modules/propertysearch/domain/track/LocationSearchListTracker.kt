/*
 * Contract for tracking the location search list: a screen view, a chosen location and a clear,
 * each tagged with its selection source. The factory builds one tracker per LocationChannel.
 */
package com.cytezo.android.modules.propertysearch.domain.track

import com.cytezo.domain.propertysearch.LocationInfo
import com.cytezo.filter.location.domain.track.LocationSelectionSource

interface LocationSearchListTracker {

    suspend fun trackScreen()

    suspend fun trackSearchLocation(locationInfo: LocationInfo, source: LocationSelectionSource)

    suspend fun clearedLocations(source: LocationSelectionSource)

    interface Factory {
        fun create(channel: LocationChannel): LocationSearchListTracker
    }
}
