/*
 * Sealed interface with exactly two singleton cases, so an exhaustive when needs only these two.
 */
package com.cytezo.sold.trackflow.presentation

sealed interface TrackPropertyFlow {
    data object TrackProperty : TrackPropertyFlow
    data object EditTracking : TrackPropertyFlow
}
