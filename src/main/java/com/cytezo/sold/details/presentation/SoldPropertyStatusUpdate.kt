/*
 * Models sold property status changes: toggling tracked alerts with a snackbar message, or
 * untracking the property.
 */
package com.cytezo.sold.details.presentation

sealed interface SoldPropertyStatusUpdate {
    data class TrackedPropertyAlertsUpdate(
        val snackbarMessage: Int,
        val enabled: Boolean,
    ) : SoldPropertyStatusUpdate

    data object UntrackProperty : SoldPropertyStatusUpdate
}
