/*
 * Storage contract for activity entries. It exposes flows for the unread flag and the full list,
 * plus suspending write operations.
 */
package com.cytezo.useractivity.domain

import kotlinx.coroutines.flow.Flow

interface UserActivityRepository {

    fun observeHasUnread(): Flow<Boolean>
    fun observeAll(): Flow<List<UserActivity>>

    suspend fun markAllAsRead()
    suspend fun markAsRead(activityId: Long)
    suspend fun save(activity: UserActivity): Long
    suspend fun clear()
    suspend fun cleanup()
}
