/*
 * Wraps a consent channel string as a text analytics property under the key consentChannel.
 */
package com.cytezo.track.domain.entity

data class ConsentChannel(
    private val consentChannel: String
) : AnalyticsProperty("consentChannel", Text(consentChannel))
