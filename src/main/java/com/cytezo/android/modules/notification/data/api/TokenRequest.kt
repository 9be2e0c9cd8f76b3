/*
 * Holds the token upload body; only the token varies, while platform and source are fixed.
 */
package com.cytezo.android.modules.notification.data.api

import com.fasterxml.jackson.annotation.JsonProperty

data class TokenRequest(
    @JsonProperty("token") val token: String,
) {
    /**
     * Declared in the class body, so this field and the next are left out of equals, hashCode,
     * copy and toString.
     */
    @JsonProperty("platform")
    val platform: String = "android"

    @JsonProperty("source")
    val source: String = "heartbeat"
}
