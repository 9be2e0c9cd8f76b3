/*
 * Channel id and name, optionally placed in a group; group defaults to null.
 */
package com.cytezo.notification.domain

public data class PushNotificationChannelSpec(
    public val id: String,
    public val name: String,
    public val group: PushNotificationChannelGroupSpec? = null,
)
