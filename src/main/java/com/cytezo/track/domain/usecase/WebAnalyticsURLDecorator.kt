package com.cytezo.track.domain.usecase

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
