/*
 * Reports a gesture under the gesture key, using its display name as the text.
 */
package com.cytezo.track.domain.entity

data class GestureProp(
    private val gesture: GestureType
) : AnalyticsProperty("gesture", Text(gesture.displayName))
