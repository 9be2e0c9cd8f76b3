package com.cytezo.utility.date

import com.cytezo.utility.R
import com.cytezo.utility.android.StringResolver
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Sorts timestamped items into the date sections shown in lists: Today, Yesterday, Last 7 days,
 * Last 14 days and Older, counted in calendar days in the device's time zone.
 */
class DateBucketer(private val stringResolver: StringResolver) {

    /**
     * Returns each non-empty section with its title, newest section and newest item first, or
     * both oldest first when ascending is true. timeStampGetter gives epoch milliseconds.
     */
    fun <T> groupIntoSections(
        items: List<T>,
        timeStampGetter: (T) -> Long,
        ascending: Boolean = false,
    ): List<Pair<String, List<T>>> {
        val today = LocalDate.now(ZoneIdProvider.default)
        val sorted = if (ascending) items.sortedBy(timeStampGetter) else items.sortedByDescending(timeStampGetter)
        val sections = sorted.groupBy { bucketOf(daysBefore(today, timeStampGetter(it))) }
        val order = if (ascending) Bucket.entries.reversed() else Bucket.entries
        return order.mapNotNull { bucket ->
            sections[bucket]?.let { stringResolver.resolve(bucket.title) to it }
        }
    }

    private fun daysBefore(today: LocalDate, timestamp: Long): Long {
        val day = Instant.ofEpochMilli(timestamp).atZone(ZoneIdProvider.default).toLocalDate()
        return ChronoUnit.DAYS.between(day, today)
    }

    /**
     * A timestamp later than today counts as today.
     */
    private fun bucketOf(daysAgo: Long): Bucket = when {
        daysAgo <= 0 -> Bucket.Today
        daysAgo == 1L -> Bucket.Yesterday
        daysAgo < 7 -> Bucket.Last7Days
        daysAgo < 14 -> Bucket.Last14Days
        else -> Bucket.Older
    }

    private enum class Bucket(val title: Int) {
        Today(R.string.date_bucket_section_today),
        Yesterday(R.string.date_bucket_section_yesterday),
        Last7Days(R.string.date_bucket_section_last_7_days),
        Last14Days(R.string.date_bucket_section_last_14_days),
        Older(R.string.date_bucket_section_older),
    }
}
