/*
 * Models entries in the user's activity feed as a sealed interface with a single variant,
 * saved-search notifications. Every entry carries an id, a read flag and a timestamp in
 * milliseconds.
 */
package com.cytezo.useractivity.domain

import com.cytezo.domain.propertysearch.TransactionType

sealed interface UserActivity {

    val id: Long
    val isRead: Boolean
    val timestampMs: Long

    data class SavedSearchNotification(
        override val id: Long = 0L,
        override val isRead: Boolean,
        override val timestampMs: Long,
        val savedSearchId: Long?,
        val propertyId: Long,
        val transactionType: TransactionType,
        val title: String,
        val body: String,
        val type: SavedSearchNotificationType,
        val imageUrl: String?,
        val price: String?
    ) : UserActivity {

        /**
         * Each constant holds the reason string the API uses for that kind of change.
         */
        enum class SavedSearchNotificationType(val apiNotificationReason: String) {
            New("NEW"),
            PriceReduction("PRICE_REDUCED"),
            SizeChanged("SIZE_CHANGE");

            companion object {
                /**
                 * Matching ignores case, so "price_reduced" gives PriceReduction. An unrecognised
                 * reason yields null instead of throwing.
                 */
                fun from(apiNotificationReason: String): SavedSearchNotificationType? {
                    return entries.firstOrNull { it.apiNotificationReason.equals(apiNotificationReason, ignoreCase = true) }
                }
            }
        }
    }
}
