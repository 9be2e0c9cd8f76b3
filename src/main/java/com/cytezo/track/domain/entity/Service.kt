package com.cytezo.track.domain.entity

/**
 * The service a search belongs to.
 */
data class Service(private val service: String) : AnalyticsProperty("service", Text(service)) {
    companion object {
        val soldPrices = Service("sold prices")
    }
}
