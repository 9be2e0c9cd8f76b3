package com.cytezo.track.domain.entity

/**
 * The value of an analytics property: Text is sent as a string, Numeric as a long.
 */
sealed class AnalyticsPropertyValue
