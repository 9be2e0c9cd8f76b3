package com.cytezo.android.modules.notification.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase

/**
 * Whether saved searches offer e-mail alerts: switched by the remote config that brought e-mail
 * alerts to searches with the new filters (off unless the remote value turns it on).
 */
class EmailAlertsAvailableUseCase(
    private val remoteConfigUseCase: RemoteConfigUseCase,
) {
    operator fun invoke(): Boolean =
        remoteConfigUseCase.getConfig<RemoteConfig.EmailAlertsWithNewFilters>().enabled
}
