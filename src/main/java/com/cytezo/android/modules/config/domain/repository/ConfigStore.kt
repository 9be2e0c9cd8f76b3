/*
 * Declares suspending load and save of a locally stored config, each returning a Result.
 */
package com.cytezo.android.modules.config.domain.repository

import com.cytezo.android.modules.config.domain.Config
import kotlin.Result

interface ConfigStore {
    suspend fun loadConfig(): Result<Config>
    suspend fun saveConfig(config: Config): Result<Unit>
}
