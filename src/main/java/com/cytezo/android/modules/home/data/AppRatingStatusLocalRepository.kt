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

        // A stored legacy flag takes precedence over the current status entry
        return when (legacyAskedToRateAppFlag) {
            true -> Result.success(AppRatingStatus.ASKED_ALREADY)
            false -> Result.success(AppRatingStatus.NOT_ASKED)
            else -> store.get(APP_RATING_STATUS_KEY, AppRatingStatus::class.java)
        }
    }

    override suspend fun setAppRatingStatus(status: AppRatingStatus) {
        // Only the new key is written, so a stored legacy flag still overrides this value on every
        // read.
        store.put(APP_RATING_STATUS_KEY, status)
    }
}
