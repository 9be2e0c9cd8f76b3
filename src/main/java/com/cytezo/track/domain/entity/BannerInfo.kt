package com.cytezo.track.domain.entity

/**
 * Describes the banner shown with the search results.
 */
data class BannerInfo(private val info: String) : AnalyticsProperty("banner_info", Text(info))
