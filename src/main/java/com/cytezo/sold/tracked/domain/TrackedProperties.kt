/*
 * Wraps a list of TrackedProperty values in one object; the list may be empty.
 */
package com.cytezo.sold.tracked.domain

data class TrackedProperties(
    val trackProperties: List<TrackedProperty>
)
