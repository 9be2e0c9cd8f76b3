/*
 * Gets a typed config from the data source, falling back to its default, then lets injected
 * interceptors replace it. await suspends until the source has initialised.
 */
package com.cytezo.config.domain

class RemoteConfigUseCase(
    private val dataSource: RemoteConfigDataSource,
    private val configInterceptors: ConfigInterceptors
) {

    data class ConfigInterceptors(
        val interceptors: Set<Interceptor>,
    )

    interface Interceptor {
        fun intercept(config: RemoteConfig): RemoteConfig?
    }

    // The first interceptor returning a non-null config overrides the remote value.
    @Suppress("UNCHECKED_CAST")
    fun <T : RemoteConfig> getConfig(type: Class<T>): T {
        val config = dataSource.getConfigOrDefault(type)
        // Every interceptor runs, even after one has matched; which one wins follows the set's
        // iteration order.
        val interception = configInterceptors.interceptors.mapNotNull { it.intercept(config) }
        return (interception.firstOrNull() as? T) ?: config
    }

    inline fun <reified T : RemoteConfig> getConfig(): T = getConfig(T::class.java)

    suspend fun await() = dataSource.awaitInitialisation()
}
