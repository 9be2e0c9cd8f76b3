/*
 * Fetches a config from the data source, falling back to its default, then lets registered
 * interceptors replace it.
 */
package com.cytezo.android.modules.config.domain

class RemoteConfigUseCase(
    private val dataSource: RemoteConfigDataSource,
    private val interceptors: Set<Interceptor>,
) {
    inline fun <reified T : RemoteConfig> getConfig(): T = getConfig(T::class.java)

    interface Interceptor {
        // Returns null when the interceptor does not override the given config
        fun intercept(config: RemoteConfig): RemoteConfig?
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : RemoteConfig> getConfig(type: Class<T>): T {
        val config = dataSource.getConfigOrDefault(type)

        // Every interceptor is called; the first non-null override in set iteration order wins,
        // otherwise the data source value is returned.
        return (interceptors.mapNotNull { interceptor ->
            interceptor.intercept(config)
        }.firstOrNull() ?: config) as T
    }
}
