/*
 * Nullable current screen; WebAnalyticsURLDecorator omits utm_campaign when null.
 */
package com.cytezo.track.domain.usecase

interface ScreenUseCase {
    val currentScreen : String?
}
