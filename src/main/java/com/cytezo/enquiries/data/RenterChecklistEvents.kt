/*
 * Read side of the renter checklist event stream, exposed as a Flow.
 */
package com.cytezo.enquiries.data

import kotlinx.coroutines.flow.Flow

sealed interface RenterChecklistEvents {
    val flow: Flow<RenterChecklistEvent>
}
