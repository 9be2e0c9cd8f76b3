/*
 * Holds UI actions sent to the labs view model; currently only experiment switch flips.
 */
package com.cytezo.account.labs.presentation

import com.cytezo.config.labs.domain.ExperimentId

sealed interface LabsUiEvent {
    data class ExperimentToggled(
        val experimentId: ExperimentId,
        val enabled: Boolean,
    ) : LabsUiEvent
}
