/*
 * Defines the sealed base that pairs an analytics name with a value, plus helpers that turn sets,
 * dates, strings and booleans into the sent formats.
 */
package com.cytezo.track.domain.entity

import com.cytezo.domain.consent.DataConsentPurpose
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class AnalyticsProperty(val key: String, val value: AnalyticsPropertyValue)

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

internal fun Boolean.toTOrF() = if (this) "t" else "f"

internal fun Boolean.toGrantedOrDenied() = if (this) "granted" else "denied"

internal fun Boolean.toConsentedOrNonConsented() = if (this) "consented" else "non-consented"

/**
 * The purposes in the order the consent banner lists them, each by its lowercase, space-separated
 * name, so {TargetingAndTracking, StrictlyNecessary} gives {"strictly necessary", "targeting and
 * tracking"}.
 */
internal fun buildConsentChoice(purposes: Set<DataConsentPurpose>): Set<String> =
    DataConsentPurpose.entries.filter { it in purposes }.mapTo(linkedSetOf()) { purpose ->
        purpose.name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase(Locale.UK)
    }
