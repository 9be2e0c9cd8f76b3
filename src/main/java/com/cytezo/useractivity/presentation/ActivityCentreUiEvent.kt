/*
 * The user actions the activity centre screen reports, as one sealed type so that a when over it
 * can cover each case without an else. Only item clicks and filter choices carry a value.
 */
package com.cytezo.useractivity.presentation

sealed interface ActivityCentreUiEvent {
    data class ItemClicked(val activityId: Long) : ActivityCentreUiEvent
    data class FilterSelected(val filter: ActivityCentreFilter) : ActivityCentreUiEvent
    data object ScreenResumed : ActivityCentreUiEvent
    data object MenuOpened : ActivityCentreUiEvent
    data object MarkAllAsRead : ActivityCentreUiEvent
    data object OpenNotificationSettings : ActivityCentreUiEvent
    data object SignInClicked : ActivityCentreUiEvent
    data object CreateAccountClicked : ActivityCentreUiEvent
    data object SignInCompleted : ActivityCentreUiEvent
    data object CreateAccountCompleted : ActivityCentreUiEvent
    data object DisclaimerDismissed : ActivityCentreUiEvent
}
