package com.cytezo.sold.trackflow.presentation

import com.cytezo.sold.details.domain.SoldProperty

private const val LOADING_ANIMATION = 1500L

internal fun getInitialState(
    property: SoldProperty?,
    mapper: TrackPropertyFlowUiMapper,
    flow: TrackPropertyFlow
): TrackPropertyFlowState {
    // Editing opens straight on settings. A new track always starts at the home-owner question
    // with nothing selected, even if answers are stored.
    return when (flow) {
        TrackPropertyFlow.EditTracking -> TrackPropertyFlowState.PropertySettings(
            relationshipToProperty = mapper.mapRelationshipToProperty(property?.propertyInfo)
        )

        TrackPropertyFlow.TrackProperty -> TrackPropertyFlowState.QuestionHomeOwner(
            options = mapper.mapHomeOwnerQuestion(homeOwnerState = null)
        )
    }
}
