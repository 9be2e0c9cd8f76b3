/*
 * JSON body for token registration: only token varies, because platform and source are fixed body
 * properties that equals and copy ignore.
 */
package com.cytezo.notification.data.api

import com.fasterxml.jackson.annotation.JsonProperty

internal data class TokenRequest(
    @JsonProperty("token")
    val token: String,
) {
    @JsonProperty("platform")
    val platform: String = "android"

    @JsonProperty("source")
    val source: String = "heartbeat"
}
