/*
 * Reads and stores the app-rating status; only the read reports failure through a Result.
 */
package com.cytezo.android.modules.home.domain.repository

import com.cytezo.android.modules.home.domain.entity.AppRatingStatus

interface AppRatingStatusRepository {
    suspend fun getAppRatingStatus(): Result<AppRatingStatus>
    suspend fun setAppRatingStatus(status: AppRatingStatus)
}
