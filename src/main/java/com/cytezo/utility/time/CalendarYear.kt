/*
 * Returns the current year as decimal text, read fresh from a new Calendar instance on each
 * access.
 */
package com.cytezo.utility.time

import java.util.Calendar

class CalendarYear : CurrentYear {
    override val value: String get() = Calendar.getInstance().get(Calendar.YEAR).toString()
}
