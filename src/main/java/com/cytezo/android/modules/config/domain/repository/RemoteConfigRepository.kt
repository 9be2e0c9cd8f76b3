/*
 * Declares a remote source whose suspending call returns the config in a Result.
 */
package com.cytezo.android.modules.config.domain.repository

import com.cytezo.android.modules.config.domain.Config
import kotlin.Result

interface RemoteConfigRepository {
    suspend fun config(): Result<Config>
}
