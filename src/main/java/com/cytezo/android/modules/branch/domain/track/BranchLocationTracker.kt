/*
 * Map tracker for a branch location map that records no analytics events.
 */
package com.cytezo.android.modules.branch.domain.track

import com.cytezo.android.modules.map.domain.MapTracker
import com.cytezo.android.modules.property.domain.track.MapViewType
import com.cytezo.domain.track.MapAnalyticsInfo

class BranchLocationTracker: MapTracker {

    /**
     * Every tracking call in this class has an empty body, so map views, view toggles, pin taps,
     * my-location clicks and load-more clicks are all ignored.
     */
    override suspend fun registerView() {}

    override suspend fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo) {}

    override suspend fun viewToggled(mapViewType: MapViewType) {}

    override suspend fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo) {}

    override suspend fun myLocationClicked() {}

    override suspend fun loadMoreClicked() {}

}
