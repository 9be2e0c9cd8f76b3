/*
 * Holds a whole-number analytics value as a Long, so both Int inputs and Long ids fit.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class Numeric(val content: Long) : AnalyticsPropertyValue()
