/*
 * Defines the sealed base that pairs an analytics name with a value, plus helpers that turn sets,
 * dates, strings and booleans into the sent formats.
 */
package com.cytezo.android.modules.tracking.domain.entity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

sealed class AnalyticsProperty(val name: String, val value: AnalyticsPropertyValue)

internal fun Set<*>.commaSeparated() = joinToString(",")

internal fun Date.toDateString(): String {
    /**
     * A formatter is built per call; the output is an eight-digit year, month, day string.
     */
    val df = SimpleDateFormat("yyyyMMdd", Locale.UK)
    return df.format(this)
}

/**
 * Only whole numbers parse, so "42" becomes Numeric(42) while "4.2" stays Text.
 */
internal fun String.toValue(): AnalyticsPropertyValue = this.toLongOrNull()?.let { Numeric(it) } ?: Text(this)

internal fun Boolean.toOneOrZero() = if (this) 1L else 0L

internal fun Boolean.toYesOrNo() = if (this) "yes" else "no"
