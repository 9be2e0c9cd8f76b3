/*
 * Receives fully built actions and screen views so they can be recorded.
 */
package com.cytezo.android.modules.tracking.domain.repository

import com.cytezo.android.modules.tracking.domain.entity.Event

interface TrackingRepository {
    fun trackAction(action: Event.Action)
    fun trackScreenView(screenView: Event.ScreenView)
}
