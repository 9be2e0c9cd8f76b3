package com.cytezo.enquiries.presentation

/**
 * Events sent from the checklist screen.
 */
sealed interface RenterChecklistUiEvent {
    /**
     * The user clicked the delete checklist button.
     *
     * @property propertyId id of the property whose checklist is deleted.
     */
    data class DeleteChecklistClicked(val propertyId: Long) : RenterChecklistUiEvent

    data object DisclaimerClicked : RenterChecklistUiEvent
    data object ModalDismissed : RenterChecklistUiEvent
    data object Retry : RenterChecklistUiEvent
    data object Resumed : RenterChecklistUiEvent
    data object BackPressed : RenterChecklistUiEvent
    data class GoToPropertyClicked(val propertyId: Long) : RenterChecklistUiEvent

    /**
     * Carries the checklist postcode along with the alias, because UserProgressionUi holds no
     * postcode of its own.
     */
    data class ProgressionClicked(val alias: String, val postcode: String) :
        RenterChecklistUiEvent
}
