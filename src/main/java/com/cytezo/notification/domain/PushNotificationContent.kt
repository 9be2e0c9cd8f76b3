/*
 * Channel, routes and id for one notification. Construction throws IllegalArgumentException when
 * routes is empty, so every instance holds at least one route.
 */
package com.cytezo.notification.domain

import com.cytezo.routes.Route

public data class PushNotificationContent(
    public val channel: PushNotificationChannelSpec,
    public val routes: List<Route>,
    public val notificationId: Int,
) {
    init {
        require(routes.isNotEmpty()) { "Push notifications must have at least one route" }
    }
}
