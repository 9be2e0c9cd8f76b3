/*
 * Says whether the track-property modal is inactive or active; an active modal holds the sold
 * property, an id string and its TrackPropertyFlow.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlow

sealed interface TrackPropertyFlowModalState {
    data object Inactive : TrackPropertyFlowModalState
    data class Active(
        val property: SoldProperty,
        val id: String,
        val flow: TrackPropertyFlow,
    ) : TrackPropertyFlowModalState
}
