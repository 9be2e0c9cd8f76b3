/*
 * Stores each saved search notification as two rows: a detail row, and a generic user activity row
 * whose externalId points at the detail. Reads join the two rows on every emission of the activity
 * flow, converting them through the mapping functions and stored type strings at the top. Rows
 * whose details fail to convert are deleted and logged. Cleanup removes activities older than a
 * two-week cutoff together with their details, and clear empties both tables.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch

import com.cytezo.android.modules.useractivity.data.UserActivityDao
import com.cytezo.android.modules.useractivity.data.UserActivityEntity
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.useractivity.domain.UserActivity
import com.cytezo.useractivity.domain.UserActivityEventType
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.logging.ErrorTracker
import com.cytezo.utility.time.CurrentTime
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * These strings are what the type column holds; toStoredValue and toSavedSearchNotificationType
 * must stay exact inverses, or existing rows stop converting and observeAll deletes them.
 */
private const val STORED_NOTIFICATION_TYPE_NEW = "New"
private const val STORED_NOTIFICATION_TYPE_PRICE_REDUCTION = "Price Reduced"
private const val STORED_NOTIFICATION_TYPE_SIZE_CHANGED = "Size Changed"

internal fun UserActivity.SavedSearchNotification.toEntity() =
    SavedSearchNotificationEntity(
        savedSearchId = savedSearchId,
        propertyId = propertyId,
        transactionType = transactionType.value,
        title = title,
        body = body,
        type = type.toStoredValue(),
        imageUrl = imageUrl,
        price = price,
    )

/**
 * Merges a detail row with its activity row: the id, read flag and timestamp come from the
 * activity, and the rest comes from the detail.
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
        type = type.toSavedSearchNotificationType(),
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
 * Throws IllegalArgumentException for an unknown string, such as a stored value no longer listed
 * above; observeAll catches this and discards the row.
 */
private fun String.toSavedSearchNotificationType() =
    when (this) {
        STORED_NOTIFICATION_TYPE_NEW -> UserActivity.SavedSearchNotification.SavedSearchNotificationType.New
        STORED_NOTIFICATION_TYPE_PRICE_REDUCTION -> UserActivity.SavedSearchNotification.SavedSearchNotificationType.PriceReduction
        STORED_NOTIFICATION_TYPE_SIZE_CHANGED -> UserActivity.SavedSearchNotification.SavedSearchNotificationType.SizeChanged
        else -> throw IllegalArgumentException("Unknown saved search notification type: $this")
    }

class UserActivityRepositoryImpl(
    private val userActivityDao: UserActivityDao,
    private val savedSearchNotificationDao: SavedSearchNotificationDao,
    private val currentTime: CurrentTime,
) : UserActivityRepository {
    /**
     * The detail row is written first because its generated id becomes the activity's externalId;
     * the value returned is the activity insert's result, and new activities always start unread.
     */
    override suspend fun save(activity: UserActivity): Long = when (activity) {
        is UserActivity.SavedSearchNotification -> {
            val detailId = savedSearchNotificationDao.insert(activity.toEntity())

            userActivityDao.insert(
                UserActivityEntity(
                    timestampMs = activity.timestampMs,
                    eventType = "SavedSearchNotification",
                    externalId = detailId,
                    isRead = false,
                ),
            )
        }
    }

    override suspend fun markAsRead(activityId: Long) {
        userActivityDao.markAsRead(activityId)
    }

    override suspend fun markAllAsRead() {
        userActivityDao.markAllAsRead()
    }

    /**
     * Each emitted list of activity rows is grouped by event type, converted, and sorted newest
     * first: timestamps 100, 300, 200 come out as 300, 200, 100.
     */
    override fun observeAll(): Flow<List<UserActivity>> =
        userActivityDao.observeAll().map { entities ->
            entities.groupBy { it.eventType }.flatMap { (eventType, entitiesOfType) ->
                val invalidDetailIds = mutableListOf<Long>()
                val invalidActivityIds = mutableListOf<Long>()
                // Unknown event type names map to null, and their activities are left out of the
                // list.
                when (UserActivityEventType.fromName(eventType)) {
                    UserActivityEventType.SavedSearchNotification -> {
                        // If two activities share an externalId, only the last one is kept here.
                        val entitiesById = entitiesOfType.associateBy { it.externalId }
                        // An activity whose detail row is missing, or a detail with no matching
                        // activity, yields nothing and is not deleted.
                        savedSearchNotificationDao.getByIds(
                            entitiesOfType.map(UserActivityEntity::externalId),
                        ).mapNotNull { detailEntity ->
                            val entity = entitiesById[detailEntity.uid] ?: return@mapNotNull null
                            // A conversion failure records both ids for deletion instead of
                            // failing the whole emission; each id is recorded only when it is
                            // non-null.
                            try {
                                detailEntity.toUserActivity(entity)
                            } catch (_: IllegalArgumentException) {
                                detailEntity.uid?.let(invalidDetailIds::add)
                                entity.id?.let(invalidActivityIds::add)
                                null
                            }
                        }.also {
                            // Runs inside the map step for this group, so invalid rows are deleted
                            // before this emission's list is returned.
                            handleInvalidActivities(
                                invalidDetailIds = invalidDetailIds,
                                invalidActivityIds = invalidActivityIds,
                            )
                        }
                    }
                    null -> emptyList()
                }
            }.sortedByDescending(UserActivity.SavedSearchNotification::timestampMs)
        }

    override fun observeHasUnread(): Flow<Boolean> =
        userActivityDao.observeHasUnread()

    override suspend fun cleanup() {
        // Example: with now at 2,000,000,000 ms, P14D is 1,209,600,000 ms, so the cutoff is
        // 790,400,000 ms.
        val twoWeeksAgo = (currentTime.instant - Duration.parse(TWO_WEEK_PERIOD_ISO))
            .toEpochMilliseconds()
        val staleActivities = userActivityDao.getStaleActivities(twoWeeksAgo)
        // More than 10,000 stale rows logs an exception, but cleanup still continues; exactly
        // 10,000 does not log.
        if (staleActivities.size > STALE_ACTIVITIES_THRESHOLD) {
            ErrorTracker.log(
                caller = this,
                throwable = StaleUserActivityThresholdExceededException(staleActivityCount = staleActivities.size),
            )
        }

        if (staleActivities.isEmpty()) return

        // Details are deleted per known event type before the activity rows; unknown types keep
        // their detail rows, while their activities are still deleted below.
        staleActivities.groupBy(UserActivityEntity::eventType).forEach { (eventType, entities) ->
            val detailIds = entities.map(UserActivityEntity::externalId)
            when (UserActivityEventType.fromName(eventType)) {
                UserActivityEventType.SavedSearchNotification -> {
                    savedSearchNotificationDao.deleteByIds(detailIds)
                }
                null -> Unit
            }
        }

        // Every stale activity that has an id is removed, whatever its event type.
        val activityIds = staleActivities.mapNotNull(UserActivityEntity::id)
        userActivityDao.deleteByIds(activityIds)
    }

    override suspend fun clear() {
        userActivityDao.clear()
        savedSearchNotificationDao.clear()
    }

    /**
     * Each delete runs only for a non-empty list; one exception is logged per call, carrying the
     * count of invalid activities, before those rows are deleted.
     */
    private suspend fun handleInvalidActivities(
        invalidDetailIds: List<Long>,
        invalidActivityIds: List<Long>,
    ) {
        if (invalidDetailIds.isNotEmpty()) {
            savedSearchNotificationDao.deleteByIds(invalidDetailIds)
        }

        if (invalidActivityIds.isNotEmpty()) {
            ErrorTracker.log(
                caller = this,
                throwable = UserActivityDeserialisationException(deletedActivityCount = invalidActivityIds.size),
            )
            userActivityDao.deleteByIds(invalidActivityIds)
        }
    }

    companion object {
        /**
         * An ISO-8601 duration of 14 days, parsed on every cleanup call.
         */
        const val TWO_WEEK_PERIOD_ISO = "P14D"
        /**
         * Cleanup compares with >, so this is the largest count that is not logged.
         */
        const val STALE_ACTIVITIES_THRESHOLD = 10_000
    }
}
