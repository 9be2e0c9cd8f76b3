/*
 * Events for a renter checklist being created or deleted, each carrying the property id and the
 * checklist id.
 */
package com.cytezo.enquiries.data

sealed interface RenterChecklistEvent {
    val checklistId: Long
    val propertyId: Long

    data class Created(override val propertyId: Long, override val checklistId: Long) : RenterChecklistEvent
    data class Deleted(override val propertyId: Long, override val checklistId: Long) : RenterChecklistEvent
}
