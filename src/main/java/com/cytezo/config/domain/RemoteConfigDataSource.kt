/*
 * Typed config lookup, either nullable or defaulted, plus a suspend call that waits for
 * initialisation.
 */
package com.cytezo.config.domain

interface RemoteConfigDataSource {
    fun <T : RemoteConfig> getConfig(type: Class<T>): T?

    fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T

    suspend fun awaitInitialisation()
}
