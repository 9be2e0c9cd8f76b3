package com.cytezo.track.domain.entity

/**
 * Include this class for all simple data type (as a value) properties.
 */
data class GenericProperty(
    private val analyticsKey: String,
    private val analyticsValue: String,
) : AnalyticsProperty(analyticsKey, analyticsValue.toValue())
