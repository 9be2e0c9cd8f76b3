package com.cytezo.config.data.mapper

import androidx.webkit.WebViewFeature
import com.cytezo.config.domain.RemoteConfig

/**
 * The journey is only available when the system WebView supports the MULTI_PROFILE feature.
 */
data object MipWebViewJourneyMapper : BooleanMapper<RemoteConfig.MipWebViewJourney> {
    override val key: String = "android_mip_web_view_journey_enabled"
    override fun buildDomain(value: Boolean): RemoteConfig.MipWebViewJourney {
        return RemoteConfig.MipWebViewJourney(
            enabled = value && WebViewFeature.isFeatureSupported("MULTI_PROFILE")
        )
    }

    /**
     * Because false short-circuits the &&, building this default never queries WebView feature
     * support.
     */
    override val defaultValue = buildDomain(false)
}
