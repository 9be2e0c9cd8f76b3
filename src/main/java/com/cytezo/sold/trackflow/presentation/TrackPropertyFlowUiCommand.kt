/*
 * Sealed set of three commands: Navigate carries a Route and Browser a URL string.
 */
package com.cytezo.sold.trackflow.presentation

import com.cytezo.routes.Route

sealed interface TrackPropertyFlowUiCommand {
    data class Navigate(val route: Route) : TrackPropertyFlowUiCommand

    /**
     * A plain object rather than a data object, so its toString is the default class-and-hash
     * form.
     */
    object NavigateToNotificationSettings : TrackPropertyFlowUiCommand
    data class Browser(val url: String) : TrackPropertyFlowUiCommand
}
