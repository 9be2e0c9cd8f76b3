/*
 * Sends the public-transport flag as mp_public_transport, text "true" or "false".
 */
package com.cytezo.track.domain.entity

data class TransportModePublicTransport(private val publicTransport: Boolean) :
    AnalyticsProperty("mp_public_transport", Text(publicTransport.toString()))
