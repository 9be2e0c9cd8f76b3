/*
 * One activity-centre entry ready for display, pairing preformatted strings such as timestamp,
 * price and labels with the ids, transaction type and notification type behind them.
 */
package com.cytezo.useractivity.presentation

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.useractivity.domain.UserActivity

data class ActivityCentreItemUiModel(
    val id: Long,
    val propertyId: Long,
    val imageUrl: String?,
    val chipLabel: String,
    val title: String,
    val transactionTypeLabel: String,
    val timestamp: String,
    val isUnread: Boolean,
    val transactionType: TransactionType,
    val price: String?,
    val notificationType: UserActivity.SavedSearchNotification.SavedSearchNotificationType,
)
