package com.cytezo.android.modules.apprating.data

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.home.domain.entity.AppRatingStatus
import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository

class AppRatingStatusLocalRepository(private val store: KeyValueStore) : AppRatingStatusRepository {

    override suspend fun getAppRatingStatus(): Result<AppRatingStatus> {
        // A failed read becomes null here, so it falls through to the newer key.
        val hasAskedToRateTheApp = store.get(
            key = LEGACY_ASKED_TO_RATE_APP_FLAG_KEY,
            clazz = Boolean::class.javaObjectType,
        ).getOrNull()

        // A legacy flag set to true wins over the newer status key. Otherwise APP_RATING_STATUS_KEY
        // is consulted; a legacy false only supplies NOT_ASKED when the newer key cannot be read.
        return when {
            hasAskedToRateTheApp == true -> Result.success(AppRatingStatus.ASKED_ALREADY)
            hasAskedToRateTheApp == false -> Result.success(
                store.get(APP_RATING_STATUS_KEY, AppRatingStatus::class.java).getOrNull()
                    ?: AppRatingStatus.NOT_ASKED
            )

            else -> store.get(APP_RATING_STATUS_KEY, AppRatingStatus::class.java)
        }
    }

    /**
     * Only the new key is written, so an existing legacy flag set to true still decides what is read back.
     */
    override suspend fun setAppRatingStatus(status: AppRatingStatus) {
        store.put(key = APP_RATING_STATUS_KEY, value = status)
    }

    companion object {
        const val LEGACY_ASKED_TO_RATE_APP_FLAG_KEY: String = "askedToRateTheApp"
        const val APP_RATING_STATUS_KEY = "app rating status"
    }
}
