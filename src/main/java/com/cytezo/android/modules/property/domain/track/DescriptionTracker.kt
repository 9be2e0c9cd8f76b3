/*
 * Single suspend hook recording when the full description is opened.
 */
package com.cytezo.android.modules.property.domain.track

interface DescriptionTracker {
    suspend fun trackOpenFullDescription()
}
