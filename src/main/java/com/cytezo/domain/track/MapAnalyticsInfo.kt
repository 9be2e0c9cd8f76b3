package com.cytezo.domain.track

/**
 * The analytics details a map pin carries for its property; each map's tracker reads the kind it
 * made and drops any other.
 */
interface MapAnalyticsInfo
