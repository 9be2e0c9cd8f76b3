/*
 * Holds the fields parsed from a tracked-property push; only the uuid is required.
 */
package com.cytezo.sold.tracked.data.push

data class TrackedPropertyPushData(
    val soldPropertyUuid: String,
    val homeowner: Boolean?,
    val valuationChange: String?,
    val address: String?,
)
