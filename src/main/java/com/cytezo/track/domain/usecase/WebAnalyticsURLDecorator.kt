package com.cytezo.track.domain.usecase

import com.cytezo.utility.uri.UriParser

private const val RM_APP = "rm-app"
private const val ANDROID = "android"
private const val APP_VERSION = "appversion"
/**
 * Query parameter names from the standard UTM campaign-tagging scheme.
 */
private const val UTM_SOURCE = "utm_source"
private const val UTM_CONTENT = "utm_content"
private const val UTM_MEDIUM = "utm_medium"
private const val UTM_CAMPAIGN = "utm_campaign"

/**
 * Tags links to the web site so its analytics can tell visits from the app apart: the app is the
 * source, android the medium, the screen the link was opened from the campaign and the link's
 * place on that screen the content. Query parameters the link already has are kept.
 */
class WebAnalyticsURLDecorator(
    private val screenUseCase: ScreenUseCase,
    private val uriParser: UriParser,
    private val appVersion: String,
) {
    fun appendQueryParams(url: String, alias: String): String {
        val builder = uriParser.parse(url).buildUpon()
            .appendQueryParameter(UTM_SOURCE, RM_APP)
            .appendQueryParameter(UTM_MEDIUM, ANDROID)
        // Without a current screen the link goes out with no campaign.
        screenUseCase.currentScreen?.let { builder.appendQueryParameter(UTM_CAMPAIGN, it) }
        return builder
            .appendQueryParameter(UTM_CONTENT, alias)
            .appendQueryParameter(APP_VERSION, appVersion)
            .build()
            .toString()
    }
}
