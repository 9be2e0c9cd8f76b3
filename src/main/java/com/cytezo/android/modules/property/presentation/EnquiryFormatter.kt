package com.cytezo.android.modules.property.presentation

import com.cytezo.android.R
import com.cytezo.utility.android.StringResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The line a property shows once the user has enquired about it, e.g. "You enquired on 12/03/2026".
 */
class EnquiryFormatter(
    private val stringResolver: StringResolver,
) {
    fun getFormattedDate(date: Date): String =
        stringResolver.getString(
            R.string.property_details_enquired_on,
            SimpleDateFormat(DATE_PATTERN, Locale.UK).format(date),
        )
}

private const val DATE_PATTERN = "dd/MM/yyyy"
