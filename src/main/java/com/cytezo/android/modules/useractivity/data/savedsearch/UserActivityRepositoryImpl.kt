package com.cytezo.android.modules.useractivity.data.savedsearch

import com.cytezo.android.modules.useractivity.data.UserActivityEntity
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.useractivity.domain.UserActivity

/**
 * These strings are persisted in the type column. Changing one makes existing rows unreadable,
 * because decoding throws on unknown values.
 */
private const val STORED_NOTIFICATION_TYPE_NEW = "New"
private const val STORED_NOTIFICATION_TYPE_PRICE_REDUCTION = "Price Reduced"
private const val STORED_NOTIFICATION_TYPE_SIZE_CHANGED = "Size Changed"

/**
 * uid is left null so that insertion assigns a new key.
 */
internal fun UserActivity.SavedSearchNotification.toEntity() =
    SavedSearchNotificationEntity(
        savedSearchId = savedSearchId,
        propertyId = propertyId,
        transactionType = transactionType.type,
        title = title,
        body = body,
        type = type.toStoredValue(),
        imageUrl = imageUrl,
        price = price,
    )

/**
 * activity.id must be non-null, meaning the activity row has been stored; otherwise this throws.
 */
internal fun SavedSearchNotificationEntity.toUserActivity(activity: UserActivityEntity) =
    UserActivity.SavedSearchNotification(
        id = activity.id!!,
        isRead = activity.isRead,
        timestampMs = activity.timestampMs,
        savedSearchId = savedSearchId,
        propertyId = propertyId,
        transactionType = TransactionType.from(transactionType),
        title = title,
        body = body,
        savedSearchNotificationType = type.toSavedSearchNotificationType(),
        imageUrl = imageUrl,
        price = price,
    )

private fun UserActivity.SavedSearchNotification.SavedSearchNotificationType.toStoredValue() =
    when (this) {
        UserActivity.SavedSearchNotification.SavedSearchNotificationType.New -> STORED_NOTIFICATION_TYPE_NEW
        UserActivity.SavedSearchNotification.SavedSearchNotificationType.PriceReduction -> STORED_NOTIFICATION_TYPE_PRICE_REDUCTION
        UserActivity.SavedSearchNotification.SavedSearchNotificationType.SizeChanged -> STORED_NOTIFICATION_TYPE_SIZE_CHANGED
    }

/**
 * This must stay the inverse of toStoredValue. Unknown text throws IllegalArgumentException rather
 * than falling back to a default.
 */
private fun String.toSavedSearchNotificationType() =
    when (this) {
        STORED_NOTIFICATION_TYPE_NEW -> UserActivity.SavedSearchNotification.SavedSearchNotificationType.New
        STORED_NOTIFICATION_TYPE_PRICE_REDUCTION -> UserActivity.SavedSearchNotification.SavedSearchNotificationType.PriceReduction
        STORED_NOTIFICATION_TYPE_SIZE_CHANGED -> UserActivity.SavedSearchNotification.SavedSearchNotificationType.SizeChanged
        else -> throw IllegalArgumentException("Unknown saved search notification type: $this")
    }
