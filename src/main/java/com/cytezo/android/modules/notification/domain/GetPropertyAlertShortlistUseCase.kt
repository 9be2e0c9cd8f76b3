package com.cytezo.android.modules.notification.domain

/**
 * Fetches the shortlist of one alert: the saved search and the properties the alert named. Each
 * instance is made for one alert and its property ids.
 */
interface GetPropertyAlertShortlistUseCase {

    suspend fun getAlertShortlist(): Result<AlertShortlist>

    interface Factory {
        fun create(alertId: Long, propertyIds: List<Long>): GetPropertyAlertShortlistUseCase
    }
}
