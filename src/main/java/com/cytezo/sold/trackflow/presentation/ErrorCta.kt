/*
 * Pairs an Int text value and an ErrorCtaType with the TrackPropertyFlowUiEvent it carries.
 */
package com.cytezo.sold.trackflow.presentation

data class ErrorCta(
    val text: Int,
    val type: ErrorCtaType,
    val uiEvent: TrackPropertyFlowUiEvent
)
