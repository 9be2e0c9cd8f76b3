/*
 * Checks that DateBucketer groups timestamps into titled sections by calendar day in the default
 * zone. A StringResolver stub maps each section resource to a fixed title.
 */
package com.cytezo.utility.date

import com.cytezo.utility.R
import com.cytezo.utility.android.StringResolver
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DateBucketerTest {

    private val titles = mapOf(
        R.string.date_bucket_section_today to "Today",
        R.string.date_bucket_section_yesterday to "Yesterday",
        R.string.date_bucket_section_last_7_days to "Last 7 days",
        R.string.date_bucket_section_last_14_days to "Last 14 days",
        R.string.date_bucket_section_older to "Older",
    )

    private val resolver = object : StringResolver {
        // getValue throws for a resource missing from the map, so any unexpected lookup fails the
        // test.
        override fun resolve(resId: Int): String = titles.getValue(resId)
        override fun getString(resId: Int, vararg formatArgs: Any?): String = resolve(resId)
        override fun getQuantity(resId: Int, quantity: Int): String = resolve(resId)
        override fun getQuantity(resId: Int, quantity: Int, vararg formatArgs: Any?): String = resolve(resId)
        override fun getStringArray(resId: Int): Array<String> = emptyArray()
    }

    /**
     * Epoch millis for the given hour on a day counted back in ZoneIdProvider.default; noon by
     * default keeps each timestamp away from midnight.
     */
    private fun daysAgo(days: Long, hour: Int = 12): Long =
        LocalDate.now(ZoneIdProvider.default).minusDays(days).atTime(LocalTime.of(hour, 0))
            .atZone(ZoneIdProvider.default).toInstant().toEpochMilli()

    @Test
    fun itemsFallIntoCalendarDaySectionsNewestFirstAndEmptySectionsAreLeftOut() {
        // Two items today at 8 and 11; 6 days ago falls under Last 7 days, while 7 and 13 days
        // fall under Last 14 days, and 30 days under Older.
        val items = listOf(daysAgo(30), daysAgo(0, 8), daysAgo(1), daysAgo(6), daysAgo(7), daysAgo(13), daysAgo(0, 11))

        val sections = DateBucketer(resolver).groupIntoSections(items, timeStampGetter = { it }, ascending = false)

        assertEquals(
            listOf(
                "Today" to listOf(daysAgo(0, 11), daysAgo(0, 8)),
                "Yesterday" to listOf(daysAgo(1)),
                "Last 7 days" to listOf(daysAgo(6)),
                "Last 14 days" to listOf(daysAgo(7), daysAgo(13)),
                "Older" to listOf(daysAgo(30)),
            ),
            sections,
        )
        // With ascending set, the older section comes first, and the empty sections are still left
        // out.
        assertEquals(
            listOf("Older" to listOf(daysAgo(30)), "Yesterday" to listOf(daysAgo(1))),
            DateBucketer(resolver).groupIntoSections(listOf(daysAgo(1), daysAgo(30)), { it }, ascending = true),
        )
    }
}
