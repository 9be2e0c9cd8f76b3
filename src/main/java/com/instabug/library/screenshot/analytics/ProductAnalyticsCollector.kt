/*
 * Wraps another analytics holder and adds product error codes recorded when a repro-related
 * setting turns off. On each configuration-change event, it compares every current flag with the
 * last value it saw. A code is counted only on a change from on to off. Reset clears the counts
 * and sets every remembered flag back to true.
 */
package com.instabug.library.screenshot.analytics

import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.visualusersteps.ReproConfigurationsProvider

import java.util.concurrent.atomic.AtomicInteger

internal class ProductAnalyticsCollector(
    private val analyticsHolder: ScreenshotsAnalyticsHolder,
    private val reproConfigurations: ReproConfigurationsProvider,
) : ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent>
{

    private val productErrors = mutableMapOf<String, AtomicInteger>()

    /**
     * All flags start true, so a setting that is already off at the first configuration check is
     * counted once.
     */
    private var previousReproStepsEnabled = true
    private var previousReproScreenshotsEnabled = true
    private var previousReproScreenshotsAvailable = true
    private var previousIsFeatureAvailable = true

    override fun getAnalytics(): ScreenshotAnalytics {
        // The wrapped holder's counts are used only while repro screenshots are enabled. Otherwise
        // an empty analytics object is used.
        val analytics =
            if (reproConfigurations.isReproScreenshotsEnabled()) {
                analyticsHolder.getAnalytics()
            } else ScreenshotAnalytics()
        // The product codes are merged last. Any code present in both replaces the wrapped count,
        // and the same AtomicInteger instances from productErrors are inserted.
        analytics.adjustErrorCodes(productErrors)
        return analytics
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ScreenshotEvent.OnConfigurationChanged ->
                handleConfigurations()

            is AnalyticsEvent.Reset -> {
                productErrors.clear()
                previousIsFeatureAvailable = true
                previousReproStepsEnabled = true
                previousReproScreenshotsEnabled = true
                previousReproScreenshotsAvailable = true
            }

            else -> Unit
        }
    }

    /**
     * Checks run in a fixed order: feature availability, SDK repro steps, SDK repro screenshots,
     * then screenshot availability. The remembered flags are updated from these results.
     */
    fun handleConfigurations() {
        previousIsFeatureAvailable = updateFeatureState(
            isCurrentlyAvailable = InstabugCore.isFeatureAvailable("REPRO_STEPS"),
            wasPreviouslyAvailable = previousIsFeatureAvailable,
            sdkDisabledCode = "587"
        )

        previousReproStepsEnabled = updateFeatureState(
            isCurrentlyAvailable = reproConfigurations.isReproStepsEnabledSDK(),
            wasPreviouslyAvailable = previousReproStepsEnabled,
            sdkDisabledCode = adjustReproStepsDisabledSDKErrorCodes(reproConfigurations.getReproProxyAuthId())
        )

        // The screenshot-off code is counted only while repro steps are enabled. The result is
        // discarded because the next line stores the flag whether or not this check ran.
        if (previousReproStepsEnabled){
            updateFeatureState(
                reproConfigurations.isReproScreenShotsEnabledSDK(),
                previousReproScreenshotsEnabled,
                adjustScreenShotDisabledSDKErrorCodes(reproConfigurations.getReproProxyAuthId())
            )
        }
        previousReproScreenshotsEnabled = reproConfigurations.isReproScreenShotsEnabledSDK()

        previousReproScreenshotsAvailable = updateFeatureState(
            isCurrentlyAvailable = reproConfigurations.isReproScreenshotsAvailable(),
            wasPreviouslyAvailable = previousReproScreenshotsAvailable,
            sdkDisabledCode = adjustRSADisabledBEErrorCodes(reproConfigurations.getReproProxyAuthId())
        )
    }

    private fun updateFeatureState(
        isCurrentlyAvailable: Boolean,
        wasPreviouslyAvailable: Boolean,
        sdkDisabledCode: String,
    ): Boolean {
        // Example: previous true and current false raises the code's count from 0 to 1. Repeated
        // false calls leave it at 1. Going true and then false again makes it 2.
        if (!isCurrentlyAvailable && wasPreviouslyAvailable) {
            productErrors.getOrPut(sdkDisabledCode) { AtomicInteger() }.incrementAndGet()
        }

        return isCurrentlyAvailable
    }

    /**
     * An auth id of 1 selects the first code. Any other value, including 0 or negative ones,
     * selects the second. The two functions below follow the same rule.
     */
    private fun adjustScreenShotDisabledSDKErrorCodes(reproAuthId: Int): String {
        return when(reproAuthId) {
            1 -> "5861"
            else -> "5862"
        }
    }

    private fun adjustReproStepsDisabledSDKErrorCodes(reproAuthId: Int): String {
        return when(reproAuthId) {
            1 -> "5881"
            else -> "5882"
        }
    }

    private fun adjustRSADisabledBEErrorCodes(reproAuthId: Int): String {
        return when (reproAuthId) {
            1 -> "5851"
            else -> "5852"
        }
    }
}
