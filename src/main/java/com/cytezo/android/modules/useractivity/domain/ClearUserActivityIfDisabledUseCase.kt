/*
 * Clears all stored user activity when the remote ActivityCentre config is disabled and does
 * nothing otherwise; the config is read again on every invocation.
 */
package com.cytezo.android.modules.useractivity.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.useractivity.domain.UserActivityRepository

class ClearUserActivityIfDisabledUseCase(
    private val remoteConfig: RemoteConfigUseCase,
    private val userActivityRepository: UserActivityRepository
) {
    suspend operator fun invoke() {
        if (!remoteConfig.getConfig(RemoteConfig.ActivityCentre::class.java).enabled) {
            userActivityRepository.clear()
        }
    }
}
