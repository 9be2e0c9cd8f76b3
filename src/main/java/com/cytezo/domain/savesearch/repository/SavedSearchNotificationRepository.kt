/*
 * Declares a single call that cancels notifications for the given saved-search ids.
 */
package com.cytezo.domain.savesearch.repository

interface SavedSearchNotificationRepository {

    fun cancel(savedSearchIds: List<Int>)
}
