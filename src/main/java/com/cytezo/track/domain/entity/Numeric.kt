/*
 * Holds a whole-number analytics value as a Number, so both Int inputs and Long ids fit.
 */
package com.cytezo.track.domain.entity

data class Numeric(val content: Number) : AnalyticsPropertyValue()
