/*
 * Failure kinds that an update to a tracked property can report.
 */
package com.cytezo.sold.tracked.domain

enum class UpdateTrackPropertyError {
    Server,
    Connection,
    MaxPropertiesTracked,
    ValuationNotFound,
}
