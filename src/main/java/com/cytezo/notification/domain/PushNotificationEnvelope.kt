/*
 * Type, user, title, body and string data of a push; the constructor is module-internal.
 */
package com.cytezo.notification.domain

public data class PushNotificationEnvelope internal constructor(
    public val type: String,
    public val userId: String,
    public val title: String,
    public val body: String,
    public val data: Map<String, String>,
)
