/*
 * Supplies collaboration data that SavedPropertiesTracker attaches as extras to list-menu events.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTrackingData

interface CollaborationTrackingDataUseCase {
    fun getData(): CollaborationTrackingData
}
