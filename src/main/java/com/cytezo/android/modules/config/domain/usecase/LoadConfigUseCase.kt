/*
 * Reads the stored config by handing the call straight to the store, so its Result, success or
 * failure, reaches the caller unchanged; nothing is fetched remotely here.
 */
package com.cytezo.android.modules.config.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase.NoParams
import com.cytezo.android.modules.config.domain.Config
import com.cytezo.android.modules.config.domain.repository.ConfigStore
import kotlin.Result

class LoadConfigUseCase(private val repository: ConfigStore) : UseCase<NoParams, Config>() {

    override suspend fun performOperation(params: NoParams): Result<Config> = repository.loadConfig()
}
