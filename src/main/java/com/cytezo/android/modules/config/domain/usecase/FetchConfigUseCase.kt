/*
 * Fetches the config remotely and, on success, saves it through the local store. The save's own
 * Result is not checked, so a failed save never changes what callers receive. A failed fetch never
 * writes to the store.
 */
package com.cytezo.android.modules.config.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase.NoParams
import com.cytezo.android.modules.config.domain.Config
import com.cytezo.android.modules.config.domain.repository.ConfigStore
import com.cytezo.android.modules.config.domain.repository.RemoteConfigRepository
import kotlin.Result

class FetchConfigUseCase(
    private val remoteRepository: RemoteConfigRepository,
    private val localRepository: ConfigStore
) : UseCase<NoParams, Config>() {

    override suspend fun performOperation(params: NoParams): Result<Config> =
        remoteRepository.config().also { configResult ->
            // Cache a successfully fetched config locally; the remote result is returned as is
            if (configResult.isSuccess) {
                // getOrThrow cannot throw here, since isSuccess was checked first.
                configResult.getOrThrow().also { config ->
                    localRepository.saveConfig(config)
                }
            }
        }
}
