/*
 * Reports a gesture under the gesture key, using its display name as the text.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class GestureProp(
    private val gesture: Gesture
) : AnalyticsProperty("gesture", Text(gesture.displayName))
