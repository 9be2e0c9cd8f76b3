package com.cytezo.android.modules.home.data

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.home.domain.entity.AppRatingStatus
import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository

class AppRatingStatusLocalRepository(private val store: KeyValueStore) : AppRatingStatusRepository {

    companion object {
        const val APP_RATING_STATUS_KEY = "app rating status"
        const val LEGACY_ASKED_TO_RATE_APP_FLAG_KEY = "askedToRateTheApp"
    }

    override suspend fun getAppRatingStatus(): Result<AppRatingStatus> {
        // Reading the boxed Boolean lets an absent key give null rather than false, and a failed
        // read counts as absent too.
        val legacyAskedToRateAppFlag = store.get(LEGACY_ASKED_TO_RATE_APP_FLAG_KEY, Boolean::class.javaObjectType).getOrNull()
        store.get(APP_RATING_STATUS_KEY, AppRatingStatus::class.java).getOrNull()?.let { return Result.success(it) }

        // A stored current status entry takes precedence; otherwise a stored legacy flag is used
        return when (legacyAskedToRateAppFlag) {
            true -> Result.success(AppRatingStatus.ASKED_ALREADY)
            false -> Result.success(AppRatingStatus.NOT_ASKED)
            else -> store.get(APP_RATING_STATUS_KEY, AppRatingStatus::class.java)
        }
    }

    override suspend fun setAppRatingStatus(status: AppRatingStatus) {
        // Only the new key is written; on read it takes precedence over a stored legacy flag.
        store.put(APP_RATING_STATUS_KEY, status)
    }
}
