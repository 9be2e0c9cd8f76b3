/*
 * Defines the closed set of events for a property-tracking flow: payload-free events are singleton
 * objects, and events carrying one value are data classes. Because the interface is sealed, a
 * `when` over these events can be exhaustive without an else branch, so adding a subtype forces
 * every such `when` to handle it.
 */
package com.cytezo.sold.trackflow.presentation

import com.cytezo.sold.trackflow.domain.NotificationOptInAction

sealed interface TrackPropertyFlowUiEvent {

    data object PropertyFlowActivated : TrackPropertyFlowUiEvent
    data object NavigateToNotificationSettings : TrackPropertyFlowUiEvent

    /**
     * Carries the domain-layer opt-in action as its payload.
     */
    data class NotificationOptIn(val action: NotificationOptInAction) : TrackPropertyFlowUiEvent

    /**
     * The option is a plain Int with no range check here, so whoever handles the event decides
     * what each value means.
     */
    data class MortgageStateUpdate(val option: Int) : TrackPropertyFlowUiEvent
    data class PersonalStatusStateUpdate(val option: Int) : TrackPropertyFlowUiEvent
    data class HomerOwnerStateUpdate(val option: Int) : TrackPropertyFlowUiEvent
    /**
     * The URL is passed through as given, with no validation at this point.
     */
    data class PrivacyPolicy(val url: String) : TrackPropertyFlowUiEvent
    data class PushNotificationToggled(val checked: Boolean) : TrackPropertyFlowUiEvent
    data class EmailNotificationToggled(val checked: Boolean) : TrackPropertyFlowUiEvent
    data class EmailStateUpdate(val emailsEnabled: Boolean) : TrackPropertyFlowUiEvent
    data object AlertsStateUpdate : TrackPropertyFlowUiEvent
    data object PropertySettingsUpdating : TrackPropertyFlowUiEvent
    data object TryAgainTrackProperty : TrackPropertyFlowUiEvent
    data object TryAgainUpdateProperty : TrackPropertyFlowUiEvent
    data object CancelUpdateProperty : TrackPropertyFlowUiEvent
    data object TryAgainUnTrackProperty : TrackPropertyFlowUiEvent
    data object ViewTrackedProperties : TrackPropertyFlowUiEvent
    data object GoBackToProperty : TrackPropertyFlowUiEvent

    data object UnTrackProperty : TrackPropertyFlowUiEvent
    data object Back : TrackPropertyFlowUiEvent
    data object CloseModal : TrackPropertyFlowUiEvent
    data object CancelUnTrackProperty : TrackPropertyFlowUiEvent
    data object CancelTrackProperty : TrackPropertyFlowUiEvent
}
