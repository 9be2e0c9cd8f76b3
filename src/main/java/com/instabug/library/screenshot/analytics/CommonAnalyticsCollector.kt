/*
 * Listens for analytics events and keeps running screenshot counts in a single
 * ScreenshotAnalytics. A Reset event swaps in a fresh instance, clearing all counts.
 */
package com.instabug.library.screenshot.analytics

import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.util.InstabugSDKLogger

internal class CommonAnalyticsCollector :
    ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent> {

    private var screenshotAnalytics = ScreenshotAnalytics()

    /**
     * Returns a deep copy, so callers cannot change the live counters.
     */
    override fun getAnalytics(): ScreenshotAnalytics {
        return screenshotAnalytics.copy()
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ScreenshotCaptureError ->
                screenshotAnalytics.onScreenshotCaptureError(event)

            is AnalyticsEvent.ScreenshotEvent.Captured ->
                screenshotAnalytics.onScreenShotSuccessfullyCaptured()

            is AnalyticsEvent.ScreenshotEvent.Dropped ->
                screenshotAnalytics.onScreenShotDropped()

            is AnalyticsEvent.Reset ->
                screenshotAnalytics = ScreenshotAnalytics()

            else ->
                InstabugSDKLogger.v("IBG-Core", "CommonAnalyticsCollector tracks all relevant events")
        }
    }
}
