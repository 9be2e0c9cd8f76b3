package com.cytezo.enquiries.data

/**
 * Each enquiries request asks for up to 200 items.
 */
private const val ENQUIRIES_PAGE_SIZE = 200
private const val RENTER_CHECKLIST_EXCLUDE_FILTER = "RENTER_CHECKLIST"
