/*
 * Interface for handing a MarketingEvent to marketing tracking.
 */
package com.cytezo.track.domain.usecase

import com.cytezo.track.domain.marketing.MarketingEvent

interface MarketingTrackingUseCase {
    fun track(event: MarketingEvent)
}
