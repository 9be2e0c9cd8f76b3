package com.cytezo.track.domain.deeplink

import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.utility.uri.UriParser

/**
 * Holds the campaign details of the deeplink a screen was opened with until that screen's view is
 * tracked. Each instance serves one screen: createDeeplinkEvent records the link, and the next
 * getEvent hands its details over once.
 */
class DeeplinkEventCreator(
    private val uriParser: UriParser,
) {
    private var pending: TrackingEvent.ScreenView.Deeplink? = null

    /**
     * Reads the UTM parameters of the link; a link without any still counts as a deeplink, with
     * every detail null.
     */
    @Synchronized
    fun createDeeplinkEvent(deeplink: String) {
        val uri = uriParser.parse(deeplink)
        pending = TrackingEvent.ScreenView.Deeplink(
            utmContent = uri.getQueryParameter("utm_content"),
            utmMedium = uri.getQueryParameter("utm_medium"),
            utmSource = uri.getQueryParameter("utm_source"),
            utmCampaign = uri.getQueryParameter("utm_campaign"),
            utmTerm = uri.getQueryParameter("utm_term"),
        )
    }

    /**
     * The details of the recorded deeplink, or null when there is none; a second call returns null,
     * so only the first view after opening the link reports it.
     */
    @Synchronized
    fun getEvent(): TrackingEvent.ScreenView.Deeplink? = pending.also { pending = null }
}
