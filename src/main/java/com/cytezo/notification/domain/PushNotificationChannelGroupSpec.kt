/*
 * Plain id and name value describing a notification channel group.
 */
package com.cytezo.notification.domain

public data class PushNotificationChannelGroupSpec(
    public val id: String,
    public val name: String,
)
