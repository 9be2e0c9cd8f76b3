@file:JvmName("TrackedPropertiesNavViewModelKt")

package com.cytezo.sold.tracked.presentation

/**
 * Keys read from SavedStateHandle; senders must use these exact strings.
 */
const val EXTRA_INITIAL_PROPERTY_ID = "INITIAL_PROPERTY_ID"

const val EXTRA_NOTIFICATION_USER_ID = "NOTIFICATION_USER_ID"

const val EXTRA_NOTIFICATION_REASON = "NOTIFICATION_REASON"
