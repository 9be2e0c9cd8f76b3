/*
 * Chooses the next screen state for a sold properties error, with separate states for server and
 * connection failures.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.sold.results.domain.SoldPropertiesError

class SoldPropertyUiMapper {

    fun toUi(
        current: SoldPropertyUiState,
        error: SoldPropertiesError,
    ): SoldPropertyUiState = when (error) {
        SoldPropertiesError.Server -> SoldPropertyUiState.Failure
        SoldPropertiesError.Connection -> SoldPropertyUiState.NoConnection
        // A request still in flight returns the current state unchanged instead of showing an
        // error.
        SoldPropertiesError.RequestOngoing -> current
    }
}
