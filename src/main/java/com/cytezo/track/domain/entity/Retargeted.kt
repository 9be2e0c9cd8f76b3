package com.cytezo.track.domain.entity

/**
 * Whether the search was retargeted; sent as "t" or "f".
 */
data class Retargeted(private val retargeted: Boolean) : AnalyticsProperty("retargeted", Text(retargeted.toTOrF()))
