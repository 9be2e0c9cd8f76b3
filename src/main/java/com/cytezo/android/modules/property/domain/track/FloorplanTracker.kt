/*
 * Suspend hooks for opening a floorplan and returning from it.
 */
package com.cytezo.android.modules.property.domain.track

interface FloorplanTracker {
    suspend fun trackOpenFloorplan()
    suspend fun trackBackFromFloorplan()
}
