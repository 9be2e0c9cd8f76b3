package com.cytezo.track.domain.entity

/**
 * The kind of alert an activity-centre item stands for.
 */
data class AlertType(private val type: String) : AnalyticsProperty("alert_type", Text(type)) {
    companion object {
        val savedSearch = AlertType("saved search")
    }
}
