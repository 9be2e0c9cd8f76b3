/*
 * Serves typed RemoteConfig values by finding a mapper for the requested class and running it over
 * every current Firebase Remote Config value. A single fetch-and-activate starts when the
 * repository is built, and awaitInitialisation suspends until that fetch completes or five seconds
 * pass.
 */
package com.cytezo.config.data

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cytezo.config.data.mapper.ConfigMapperFinder
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.utility.logging.runLoggingError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

private const val INITIALISATION_TIMEOUT = 5000L

class RemoteConfigRepository(
    private val mapperFinder: ConfigMapperFinder,
    private val remoteConfig: FirebaseRemoteConfig,
) : RemoteConfigDataSource {
    /**
     * Started at construction; awaitInitialisation only listens to this one task.
     */
    private val fetchAndActivate: Task<Boolean> = remoteConfig.fetchAndActivate()

    override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T {
        // Throws IllegalArgumentException if no mapper is registered for the type; a null mapping
        // falls back to that mapper's default.
        val configMapper = requireNotNull(mapperFinder.getMapper(type))
        return (configMapper.mapDomainConfig(remoteConfig.all) ?: configMapper.defaultValue) as T
    }

    override fun <T : RemoteConfig> getConfig(type: Class<T>): T? {
        val configMapper = mapperFinder.getMapper(type)
        if (configMapper != null) {
            return configMapper.mapDomainConfig(remoteConfig.all) as T?
        } else {
            return null
        }
    }

    override suspend fun awaitInitialisation() {
        runLoggingError {
            // A timeout yields null and returns normally, and a failed fetch also resumes the
            // wait.
            withTimeoutOrNull(INITIALISATION_TIMEOUT) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    fetchAndActivate.addOnCompleteListener {
                        continuation.resume(Unit)
                    }
                }
            }
        }
    }
}
