package com.cytezo.useractivity.presentation

/**
 * Which activities the list shows: every one, or only those not yet read.
 */
enum class ActivityCentreFilter {
    All,
    Unread,
}
