package com.cytezo.track.domain.entity

/**
 * The state a toggle was left in; sent as "t" or "f".
 */
data class ToggleState(private val isOn: Boolean) : AnalyticsProperty("toggle_state", Text(isOn.toTOrF()))
